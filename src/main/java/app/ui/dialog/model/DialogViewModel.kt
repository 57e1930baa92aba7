/*
 * Observable state the confirm sheet's layout binds to. It holds the shown entity plus a
 * visibility for the title, the message and each button, all View.GONE until DialogBottomSheet
 * sets them.
 */
package app.ui.dialog.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

class DialogViewModel : ViewModel() {
    val dialogData: ObservableField<DialogViewEntity> = ObservableField()
    val titleVisibility: ObservableInt = ObservableInt(View.GONE)
    val messageVisibility: ObservableInt = ObservableInt(View.GONE)
    val firstBtnVisibility: ObservableInt = ObservableInt(View.GONE)
    val secondBtnVisibility: ObservableInt = ObservableInt(View.GONE)
}
