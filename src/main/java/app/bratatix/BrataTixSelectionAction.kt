package app.bratatix

import com.solsalia.doost.ui.flattireselection.BrataTixSelectionActivity

/**
 * The string argument is never used; invoking submits the activity's selection.
 */
class BrataTixSelectionAction(private val parent: BrataTixSelectionActivity, s: String) : () -> Unit {

    override fun invoke() {
        BrataTixSelectionActivity.submitSelection(parent)
    }
}
