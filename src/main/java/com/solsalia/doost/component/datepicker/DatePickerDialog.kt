/*
 * Builds a material dialog with day, month and year NumberPickers, seeded from an ISO-style date
 * string, and returns the choice through a callback as DateTimeModel with a 1-based month. Each
 * show registers the builder as a process lifecycle observer, so ON_DESTROY dismisses the dialog,
 * and the dismiss listener unregisters it. With adultOnly, the year is capped at the current year
 * minus 18. Whenever the month or year changes, syncPickerLimits trims the month and day ranges to
 * match.
 */
package com.solsalia.doost.component.datepicker

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.parseDate as stringToDate
import com.solsalia.doost.R
import app.databinding.NumberPickerDialogBinding
import app.ui.datetime.DateTimeModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar
import java.util.GregorianCalendar

class DatePickerDialog(context: Context, private val adultOnly: Boolean = true, private val title: String? = null) : MaterialAlertDialogBuilder(context), LifecycleObserver {

  /**
   * Inflated once per instance, so every show reuses these same views.
   */
  private val binding: NumberPickerDialogBinding = DataBindingUtil.inflate(
      LayoutInflater.from(getContext()), R.layout.date_picker_layout, null, false
  )
  /**
   * Assigned by show and read by the lifecycle callback and the click listeners to dismiss; stays
   * null until show runs.
   */
  private var dialog: AlertDialog? = null

  @Suppress("unused")
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun dismissDialog() {
    dialog?.dismiss()
  }

  fun show(dateString: String?, selectedDate: (DateTimeModel) -> Unit) {

    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    /*** Calculate ***/

    val parseDate = when {
      // Empty input defaults to 2000-01-01 for adult pickers and today otherwise. Calendar.MONTH
      // is zero-based, hence the + 1.
      dateString.isNullOrEmpty()   -> if (!adultOnly) "${GregorianCalendar().get(Calendar.YEAR)}-${GregorianCalendar().get(Calendar.MONTH) + 1}-${GregorianCalendar().get(Calendar.DAY_OF_MONTH)}T00:00:00" else "2000-01-01T00:00:00"
      // A value starting with 0001-01-01 falls back to 2000-01-01, whatever adultOnly is.
      dateString.startsWith("0001-01-01") -> "2000-01-01T00:00:00"
      else                         -> dateString
    }

    // The parsed instant is moved into a calendar so that year, month and day can be read
    // separately.
    val date = stringToDate(parseDate)
    val calendar = GregorianCalendar()
    calendar.timeInMillis = date.time

    /*** Find views and set values ***/

    title?.also {
      binding.tvTitle.text = it
    }

    binding.pickerDayNP.minValue = 1
    // The initial day range is the length of the parsed month; for example, 2024-02-10 gives
    // 1..29.
    binding.pickerDayNP.maxValue =
        GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).getActualMaximum(Calendar.DAY_OF_MONTH)
    binding.pickerDayNP.setFormatter(TwoDigitFormatter)
    binding.pickerDayNP.value = calendar.get(Calendar.DAY_OF_MONTH)

    binding.pickerMonthNP.minValue = 0
    binding.pickerMonthNP.maxValue = 11
    // Values 0..11 match Calendar.MONTH, and the labels come from R.array.Month.
    binding.pickerMonthNP.displayedValues = context.resources.getStringArray(R.array.Month)
    binding.pickerMonthNP.value = calendar.get(Calendar.MONTH)
    binding.pickerMonthNP.setOnValueChangedListener { picker, oldVal, newVal ->
      syncPickerLimits(this, adultOnly)
    }

    binding.pickerYearNP.minValue = 1900
    // Example: in 2025, adultOnly gives 1900..2007; otherwise the range is 1900..2100.
    binding.pickerYearNP.maxValue = if (adultOnly) GregorianCalendar().get(Calendar.YEAR) - 18 else 2100
    binding.pickerYearNP.value = calendar.get(Calendar.YEAR)
    // Scrolling stops at the range ends instead of wrapping from the maximum back to 1900.
    binding.pickerYearNP.wrapSelectorWheel = false
    binding.pickerYearNP.setOnValueChangedListener { picker, oldVal, newVal ->
      syncPickerLimits(this, adultOnly)
    }

    /*** Show dialog ***/

    dialog = setView(binding.root).setCancelable(false).show()
    dialog?.setOnDismissListener {
      ProcessLifecycleOwner.get().lifecycle.removeObserver(this@DatePickerDialog)
    }

    val dialogWidth: Int
    dialog?.window?.setDimAmount(0.6f)
    val decorView = dialog?.window?.decorView
    val rect = Rect()
    decorView?.getWindowVisibleDisplayFrame(rect)
    // The width is 90% of the visible frame; for example, 1080 px gives 972.
    dialogWidth = (rect.width() * 0.90f).toInt()
    dialog?.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    val lp = WindowManager.LayoutParams()
    val window = dialog?.window
    lp.copyFrom(window?.attributes)
    dialog?.window?.attributes = lp

    /*** Listeners ***/

    binding.titleText.setOnClickListener {
      dialog?.dismiss()
    }

    binding.confirmButton.setOnClickListener {
      dialog?.dismiss()

      val day = binding.pickerDayNP.value
      // Adds one to turn the zero-based picker value back into a calendar month; the dialog is
      // dismissed before the callback runs.
      val monthOfYear = binding.pickerMonthNP.value + 1
      val year = binding.pickerYearNP.value

      selectedDate(DateTimeModel(day, monthOfYear, year))
    }
  }

  private object TwoDigitFormatter : NumberPicker.Formatter {

    /**
     * Pads to two digits, so 7 is shown as "07".
     */
    override fun format(value: Int) = String.format("%02d", value)
  }

  companion object {

    /**
     * When adultOnly and the capped year is selected, months stop at the current month. The day
     * limit is today if that month is selected, otherwise the month's length. Example on
     * 2025-03-15 with 2007 selected: January to March, with March limited to 15 and February to
     * 28. The month maximum is set before its value is compared, because lowering maxValue pulls
     * the current value down. Otherwise the day limit is the selected month's length (Feb 2000
     * gives 29), and the month maximum returns to 11.
     */
    private fun syncPickerLimits(dialog: DatePickerDialog, adultOnly: Boolean) {
      val maxYear = GregorianCalendar.getInstance().get(Calendar.YEAR) - 18

      with(dialog.binding) {
        when {
          maxYear == pickerYearNP.value && adultOnly -> {
            pickerMonthNP.maxValue = GregorianCalendar.getInstance().get(Calendar.MONTH)

            pickerDayNP.maxValue =
                if (GregorianCalendar.getInstance().get(Calendar.MONTH) == pickerMonthNP.value) {
                  GregorianCalendar.getInstance().get(Calendar.DAY_OF_MONTH)
                } else {
                  GregorianCalendar(pickerYearNP.value, pickerMonthNP.value, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
                }
          }
          else                                       -> {
            pickerDayNP.maxValue = GregorianCalendar(pickerYearNP.value, pickerMonthNP.value, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
            pickerMonthNP.maxValue = GregorianCalendar(pickerYearNP.value, pickerMonthNP.value, 1).getActualMaximum(Calendar.MONTH)
          }
        }
      }
    }
  }
}
