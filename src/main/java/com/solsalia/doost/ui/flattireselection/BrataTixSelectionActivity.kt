/*
 * Asks the user which of four tires are flat and whether a spare is on hand, then stores the
 * answers and an adjusted tire count in RsaData and forwards it to DropOffLocationActivity.
 * Checkbox clicks go through toggleTire, which updates the shared tireCount and the Continue
 * button's enabled state. The switch sets spareTire. On Continue, both values are written into the
 * answers map. If an info message applies, submission waits for the dialog's button; otherwise it
 * starts at once.
 */
package com.solsalia.doost.ui.flattireselection

import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity
import app.databinding.SettingsBinding
import app.bratatix.BrataTixViewModel
import app.ui.intent.IntentBuilder
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.util2.ViewUtils
import java.util.HashMap

class BrataTixSelectionActivity : BaseActivity<BrataTixViewModel>() {

    private lateinit var dataBinding: SettingsBinding
    private var rsaData: RsaData? = null

    /**
     * Number of flat tires marked. Each click adds or subtracts one, so it matches the checked
     * boxes as long as only clicks change them.
     */
    private var tireCount = 0
    private var spareTire = false

    /**
     * Keyed by question id. The value is "1" when the condition holds and "2" when it doesn't, as
     * the Continue handler writes them.
     */
    private val answers = HashMap<String, String>()


    override fun getViewModelClass(): Class<BrataTixViewModel> {
        return BrataTixViewModel::class.java
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        rsaData = intent.getParcelableExtra("RSA_DATA")


        // default case
        answers["6"] = "2"
        // Within this screen, the Continue handler rewrites both keys before each submit it makes.
        answers["7"] = "2"
    }

    override fun initViews() {}

    override fun inflateContentView(bundle: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_flat_tire_selection,
        )

        return dataBinding.settingsLayout
    }

    override fun observeData() {

        dataBinding.cbFrontLeft.setOnClickListener {
            // Each checkbox drives its own icon. Left-side boxes pass true to get the tire1
            // drawables and right-side boxes get tire2.
            toggleTire(this@BrataTixSelectionActivity, dataBinding.cbFrontLeft, dataBinding.iconThree, true)
        }

        dataBinding.cbBackRight.setOnClickListener {
            toggleTire(this@BrataTixSelectionActivity, dataBinding.cbBackRight, dataBinding.iconTwo, false)
        }

        dataBinding.cbFrontRight.setOnClickListener {
            toggleTire(this@BrataTixSelectionActivity, dataBinding.cbFrontRight, dataBinding.iconFour, false)
        }

        dataBinding.cbBackLeft.setOnClickListener {
            toggleTire(this@BrataTixSelectionActivity, dataBinding.cbBackLeft, dataBinding.iconOne, true)
        }

        // if true spare tire will be subtracted
        dataBinding.notificationSwitch.setOnCheckedChangeListener { _, checked ->
            spareTire = checked
        }

        ViewUtils.setOnSafeClickListener(dataBinding.btnContinue) {

            // The missing-spare case is checked first. With no spare and three flats, only the
            // not-spare message shows.
            val infoMsg = when {
                !spareTire -> getString(R.string.flat_tire_not_spare_tire_snack_msg)
                tireCount > 1 -> getString(R.string.more_than_one_tire_info)
                else -> null
            }

            answers["6"] = if (spareTire) "1" else "2"
            answers["7"] = if (tireCount > 1) "1" else "2"

            // With a message, submitSelection runs from the dialog's first button instead of
            // directly.
            if(infoMsg != null) {
                showDialog(
                    DialogViewEntity(
                        title = getString(R.string.info),
                        message = infoMsg,
                        firstBtnName = getString(R.string.continue_),
                        cancellable = true,
                        firstBtnTask = {
                            submitSelection(this)
                        }
                    )
                )
            } else {
                submitSelection(this)
            }
        }

    }


    companion object {

        fun submitSelection(activity: BrataTixSelectionActivity) {
            // If rsaData is null, both assignments are skipped and a null RSA_DATA is forwarded.
            // The map is assigned by reference, not copied.
            activity.rsaData?.queAndAnswerHashMap = activity.answers
            // The spare covers one flat. For example, three checked boxes with the spare switched
            // on give 2.
            activity.rsaData?.brataTixCount = if(activity.spareTire) (activity.tireCount - 1) else activity.tireCount

            IntentBuilder(activity, DropOffLocationActivity::class.java)
                .setBundle(Bundle().apply {
                    putParcelable("RSA_DATA", activity.rsaData)
                })
                .build()
                .start()
        }

        private fun getBinding(activity: BrataTixSelectionActivity): SettingsBinding {
            return activity.dataBinding
        }

        /**
         * isLeft = isCheckedLeftTire
         */
        private fun toggleTire(activity: BrataTixSelectionActivity, box: CheckBox, view: ImageView, isLeft: Boolean) {
            // The CheckBox has already flipped its state before this click listener runs, so
            // isChecked is the new state.
            if(box.isChecked) {
                getBinding(activity).btnContinue.isEnabled = true
                view.setImageDrawable(if(isLeft) activity.getDrawable(R.drawable.ic_flat_tire1_checked) else activity.getDrawable(R.drawable.ic_flat_tire2_checked))
                activity.tireCount++
            } else {
                // After unchecking, Continue stays enabled only while at least one of the four
                // boxes is still checked.
                getBinding(activity).btnContinue.isEnabled = getBinding(activity).cbFrontLeft.isChecked || getBinding(activity).cbFrontRight.isChecked || getBinding(activity).cbBackLeft.isChecked || getBinding(activity).cbBackRight.isChecked
                view.setImageDrawable(if(isLeft) activity.getDrawable(R.drawable.ic_flat_tire1) else activity.getDrawable(R.drawable.ic_flat_tire2))
                activity.tireCount--
            }
        }
    }
}
