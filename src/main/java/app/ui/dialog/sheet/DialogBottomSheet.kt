/*
 * Shows a DialogViewEntity as a bottom sheet. onCreateView binds the entity into a
 * DialogViewModel, shows each text part only when its string is non-empty, and wires both buttons
 * to run their task and then close. onStart registers this sheet as a layout listener. The first
 * layout pass stores the root's measured height as the behavior's peek height and unregisters the
 * listener, and getPeekHeight reports that stored value.
 */
package app.ui.dialog.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import app.ui.base.sheet.BaseBottomSheetFragment
import app.databinding.ConfirmDialogBinding
import app.ui.dialog.model.DialogViewEntity
import app.ui.dialog.model.DialogViewModel
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R

/**
 * The entity is held by reference, so changes a caller makes to it before onCreateView runs are
 * what the sheet shows.
 */
class DialogBottomSheet(val viewData: DialogViewEntity = DialogViewEntity()) : BaseBottomSheetFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var dataBinding: ConfirmDialogBinding
    private val viewModel: DialogViewModel = DialogViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entity and its tasks are kept only in this instance, so a sheet that the system
        // creates anew after a rotation or a restored process closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * A null dimValue keeps the base class's dim amount, while any set value, such as 0.3,
     * replaces it.
     */
    override fun getDimAmount(): Float {
        return when (viewData.dimValue) {
            null -> super.getDimAmount()
            else -> viewData.dimValue!!
        }
    }

    /**
     * Returns whatever onGlobalLayout last stored; before the first layout pass this is the
     * behavior's own peek height.
     */
    override fun getPeekHeight(): Int {
        return behavior.peekHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, group, bundle)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_fragment, group, false)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        viewModel.dialogData.set(viewData)
        // Each part shows only for a non-empty string, so null and "" both hide it; for example,
        // title "Delete?" with message null shows the title alone.
        viewModel.titleVisibility.set(
            if (viewData.title.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        viewModel.messageVisibility.set(
            if (viewData.message.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        viewModel.firstBtnVisibility.set(
            if (viewData.firstBtnName.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        viewModel.secondBtnVisibility.set(
            if (viewData.secondBtnName.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        // cancellable
        isCancelable = viewData.cancellable
        // The task runs before dismiss, so it executes while the sheet is still attached; the
        // second button keeps the same order.
        dataBinding.confirmButton.setSafeOnClickListener {
            viewData.firstBtnTask()
            dismiss()
        }
        dataBinding.cancelButton.setSafeOnClickListener {
            viewData.secondBtnTask()
            dismiss()
        }
        return dataBinding.root
    }

    /**
     * The root's measured height becomes the peek height, so the collapsed sheet is as tall as its
     * content. The listener then removes itself, so later layouts do not reset the height.
     */
    override fun onGlobalLayout() {
        behavior.peekHeight = dataBinding.root.measuredHeight
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    /**
     * Registering here rather than once in onCreateView means every restart measures the content
     * again, because onGlobalLayout removes the listener after one pass.
     */
    override fun onStart() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.onStart()
    }
}
