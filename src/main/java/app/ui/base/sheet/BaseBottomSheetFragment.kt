/*
 * Subclasses tune the sheet only by overriding the three open getters, which onStart reads again
 * on every start.
 */
package app.ui.base.sheet

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: when the sheet starts it takes the peek height and the dim of
 * the screen behind from the subclass, and a full-height sheet opens expanded.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Throws if the fragment has no dialog yet or if its dialog is not a BottomSheetDialog, so
     * read it only while the dialog exists.
     */
    val behavior: BottomSheetBehavior<FrameLayout>
        get() = (requireDialog() as BottomSheetDialog).behavior

    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    /**
     * Window dim amounts run from 0, no dim, to 1, fully opaque.
     */
    open fun getDimAmount(): Float = 0.6f

    open fun isFullHeight(): Boolean = false

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(getDimAmount())
        behavior.peekHeight = getPeekHeight()
        if (isFullHeight()) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
