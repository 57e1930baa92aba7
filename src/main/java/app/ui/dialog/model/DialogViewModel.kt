package app.ui.dialog.model

import android.view.View
import androidx.databinding.ObservableInt
import y.l.i
import y.r.x_2

/**
 * Visibility state for the dialog layout; every part starts hidden until the sheet sets it from
 * the entity.
 */
class DialogViewModel : x_2() {
    /**
     * Holds the entity that the layout binds its texts from.
     */
    val dialogData: i<DialogViewEntity> = i()
    val titleVisibility: ObservableInt = ObservableInt(View.GONE)
    val messageVisibility: ObservableInt = ObservableInt(View.GONE)
    val firstBtnVisibility: ObservableInt = ObservableInt(View.GONE)
    val secondBtnVisibility: ObservableInt = ObservableInt(View.GONE)
}
