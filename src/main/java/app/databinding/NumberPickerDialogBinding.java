/*
 * Abstract data-binding holder for a date dialog with three number pickers for day, month and
 * year, two text views and a confirm button; the constructor keeps each of these in a final field,
 * and the LinearLayout container argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {
    public final DoostTextView titleText;
    public final DoostButton confirmButton;
    public final NumberPicker pickerDayNP;
    public final NumberPicker pickerMonthNP;
    public final NumberPicker pickerYearNP;
    public final DoostTextView tvTitle;

    /**
     * Each picker argument maps to the field of the same unit, npDay to pickerDayNP and so on, and
     * the concrete subclass must pass the views in this parameter order.
     */
    public NumberPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostTextView title, DoostButton confirmButton, LinearLayout container, NumberPicker npDay, NumberPicker npMonth, NumberPicker npYear, DoostTextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.confirmButton = confirmButton;
        this.pickerDayNP = npDay;
        this.pickerMonthNP = npMonth;
        this.pickerYearNP = npYear;
        this.tvTitle = textView7;
    }
}
