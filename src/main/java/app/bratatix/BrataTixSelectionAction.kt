package app.bratatix

import com.solsalia.doost.ui.flattireselection.BrataTixSelectionActivity

/**
 * The string argument is never used; invoking submits the selection through the host's activity.
 */
class BrataTixSelectionAction(private val parent: BrataTixSelectionHost, s: String) : () -> Unit {

    override fun invoke() {
        BrataTixSelectionActivity.submitSelection(parent.activity)
    }
}
