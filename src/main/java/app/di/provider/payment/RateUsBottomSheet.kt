/*
 * Shows a two-step rating sheet: first a row of five emoji, then a list of questions for the
 * chosen emoji, with the service name, icon, case and date in the header. On view creation it
 * binds the layout, wires observers and button handlers, asks the view model for parameter set 6
 * and formats the date. collectGroups splits a parameter response into five question groups. The
 * chosen emoji lives in viewModel.selectedIndex and the ticked questions in
 * viewModel.selectedAnswers, which questionSelectedListener keeps in step with sendEnabled. A
 * layout listener that runs once trims the sheet by 56dp after its height is known.
 */
package app.di.provider.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.CustomRequest
import com.solsalia.doost.data.model.response.CustomParameterSixResponse
import com.solsalia.doost.data.model.response.RateUsModel
import app.databinding.CardBaseBinding

import app.ui.base.sheet.BaseBottomSheetFragment
import app.ui.loading.LoadingDialog
import app.ui.util2.dp2px
import app.ui.util2.setSafeOnClickListener
import app.util.getImageFromRsaTypes
import app.util.getNamesFromRsaTypes
import app.util.observeNonNull

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Constructor values are not put in the fragment's arguments, which is why onCreate closes a
 * recreated instance; a date that fails to parse is shown unchanged.
 */
class RateUsBottomSheet(
    private val rsaStatusDate: String = "",
    private val iconIndex: Int = 0,
    private val caseId: String = ""
) : BaseBottomSheetFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    lateinit var dataBinding: CardBaseBinding
    var loadingDialog: LoadingDialog? = null
    /**
     * The close button treats 1 as the question page and goes back to the emoji row; any other
     * value closes the sheet.
     */
    var step: Int = 0
    @field:Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory
    lateinit var viewModel: RateUsBottomSheetViewModel
    /**
     * Five entries, one per position in the horizontal rating row.
     */
    private val emojis = arrayListOf("\u2639\ufe0f", "\ud83d\ude41", "\ud83d\ude10", "\ud83d\ude42", "\ud83d\ude00")
    var onResult: (Boolean) -> Unit = { }
    /**
     * After collectGroups, index 0 holds group 1 and index 4 holds group 5.
     */
    val allQuestionList = arrayListOf<ArrayList<RateUsModel>>()
    /**
     * Runs from 1 to 6 and is never reset, so collectGroups fills allQuestionList only once per
     * sheet.
     */
    private var currentGroup = 1

    /**
     * Reports the value that onGlobalLayout stores in the behavior, not a fixed size.
     */
    override fun getPeekHeight(): Int {
        return behavior.peekHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        viewModel =
            ViewModelProvider(this, viewModeFactory).get(RateUsBottomSheetViewModel::class.java)
        // The request's date, service and case are kept only in this instance, so a sheet that
        // the system creates anew after a rotation or a restored process closes.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)


        DataBindingUtil.inflate<CardBaseBinding>(
            inflater,
            R.layout.rate_us_bottom_sheet,
            container,
            false
        ).apply {
            this@RateUsBottomSheet.dataBinding = this
            closeOrBack.setSafeOnClickListener {
                when (step) {
                    1 -> {
                        // An emoji is still selected after going back, so the action button stays
                        // usable.
                        viewModel.sendEnabled?.set(true)
                        closeOrBack.setImageResource(R.drawable.ic_chevon_down_header)
                        step = 0
                        closeOrBack.setVisibility(View.GONE)
                        ratingBar.visibility = View.VISIBLE
                        rvRatingAnswer.visibility = View.GONE
                        ratingTitle.setText(getString(R.string.rating_bar_title))
                        ratingInfoMsg.setText(getString(R.string.rating_bar_msg))
                        actionButton.setText(getString(R.string.continue_))
                    }
                    else -> dismiss()
                }
            }
            viewModel.loadingLiveData.observeNonNull(this@RateUsBottomSheet, LoadingHandler(this@RateUsBottomSheet))
            viewModel.errorLiveData.observeNonNull(this@RateUsBottomSheet, ErrorResultHandler(this@RateUsBottomSheet))
            lifecycleOwner = this@RateUsBottomSheet
            setCardState(viewModel)
            // Requests parameter set 6; the answer arrives through ratingResponse and fills
            // allQuestionList.
            viewModel.customParametersUseCase.execute(
                viewModel,
                viewModel.customParametersUseCase.repository.dashboardRemoteService.onliaService.fetchCustomParameterSix(CustomRequest(6))
            )


            actionButton.setSafeOnClickListener(RatingStepClickHandler(this@RateUsBottomSheet))
            viewModel.ratingResponse.observeNonNull(this@RateUsBottomSheet, RatingResultHandler(this@RateUsBottomSheet))
            viewModel.submitResult.observeNonNull(this@RateUsBottomSheet, RatingDialogHandler(this@RateUsBottomSheet))

            ratingBar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            ratingBar.adapter = context?.let { ctx ->
                RatingEmojiAdapter().also {
                    it.emojiListDelegate = emojis
                    it.onEmojiSelected = {
                        viewModel.selectedIndex.value = it
                        viewModel.sendEnabled?.set(true)
                    }
                }
            }
            // The same iconIndex chooses both the header name and the second icon.
            viewModel.headerText.set(context?.let { it.getNamesFromRsaTypes(iconIndex) })
            secondIcon.setImageDrawable(context?.let { it.getImageFromRsaTypes(iconIndex) })
            viewModel.caseIdText?.set(caseId)
            try {
                // Input is read as UTC, while simpleDateFormat keeps the device's default zone, so
                // the shown time is converted to local time.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy-HH:mm")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val dt = format.parse(this@RateUsBottomSheet.rsaStatusDate)
                viewModel.dateText?.set(simpleDateFormat.format(dt))
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.dateText?.set(rsaStatusDate)
            }
            return root
        }
    }

    override fun onDestroy() {
        // clear() drops current subscriptions but leaves the container usable, unlike dispose().
        if (viewModel.disposables.isDisposed.not()) {
            viewModel.disposables.clear()
        }
        super.onDestroy()
    }


    // Splits the parameters into groups 1 to 5 by the group number found in each key.
    fun collectGroups(response: CustomParameterSixResponse) {
        // Groups 1 to 5 are done; without this stop the recursion would never end.
        if (currentGroup == 6) {
            return
        }
        // dicList must be non-null here, or the !! throws before any group is added.
        allQuestionList.add(arrayListOf<RateUsModel>().also { list ->
            response.dicList?.entries!!
                .filter {
                    // Matching is by substring, so key "q3" joins group 3, and a key holding
                    // several digits joins every matching group.
                    return@filter it.key.contains(currentGroup.toString())
                }.forEach {
                    list.add(RateUsModel(key = it.key, value = it.value))
                }
        })
        // Each recursive call handles the next group, giving five calls that add lists plus one
        // that returns.
        currentGroup++
        collectGroups(response)
    }

    fun questionSelectedListener(position: Int, selected: Boolean) {
        // selectedIndex is read as 1-based: a value of 3 uses allQuestionList[2], the group-3
        // questions, and position is the row within that group.
        allQuestionList[viewModel.selectedIndex.value!! - 1][position].key.let {
            if (selected) {
                val tmp =
                    allQuestionList[viewModel.selectedIndex.value!! - 1][position].value
                viewModel.selectedAnswers[it] = tmp
            } else {
                viewModel.selectedAnswers.remove(it)
            }
        }
        // Send is allowed only while at least one answer is ticked; unticking the last one
        // disables it.
        viewModel.sendEnabled?.set(viewModel.selectedAnswers.size > 0)
    }


    override fun onGlobalLayout() {
        val layoutParams = dataBinding.rootRateUs.layoutParams
        // measuredHeight is only known after layout, which is why this runs in a global layout
        // callback; peek height and view height get the same reduced value.
        layoutParams.height = dataBinding.rootRateUs.measuredHeight - 56.dp2px()
        behavior.peekHeight = dataBinding.rootRateUs.measuredHeight - 56.dp2px()
        dataBinding.rootRateUs.layoutParams = layoutParams
        // Changing layoutParams triggers another layout, so without removal the height would
        // shrink by 56dp again on each pass.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the first layout pass so onGlobalLayout sees the measured sheet.
        view.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.onViewCreated(view, savedInstanceState)
    }
}
