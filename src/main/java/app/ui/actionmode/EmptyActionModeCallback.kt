/*
 * Refuses every action mode, since returning false from onCreateActionMode cancels the mode, so no
 * action bar or menu appears.
 */
package app.ui.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class EmptyActionModeCallback : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode) {

    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
}
