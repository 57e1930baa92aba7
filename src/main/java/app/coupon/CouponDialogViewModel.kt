/*
 * Holds two observable fields that the fragment fills once in onCreateView and that the layout
 * reads through data binding. It has no logic of its own.
 */
package app.coupon

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * The texts the coupon layout binds: the web-address button's label and the sheet's entity.
 */
class CouponDialogViewModel : ViewModel() {
    @JvmField
    val copyBtnText = ObservableField<String>()

    @JvmField
    val bottomSheetData = ObservableField<CouponDialogViewEntity>()
}
