/*
 * Shows a month and year picker that cannot go before the current month and reports the choice
 * through dateSetListener. onCreateDialog inflates month_year_picker_dialog, limits months to the
 * current month through 12 and years to the current year through 2099. The month floor drops to 1
 * for later years and returns when the current year is picked again. Done passes a new DatePicker,
 * the year, the month and day 0 to the listener; Cancel only cancels the dialog.
 */
package app.ui.datepicker

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.util2.setSafeOnClickListener as clickListener
import com.solsalia.doost.R
import java.util.Calendar

class MonthYearPickerDialog : DialogFragment() {

    var dateSetListener: DatePickerDialog.OnDateSetListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        val calendar = Calendar.getInstance()
        val rootView = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val pickerMonthNP = rootView.findViewById<View>(R.id.pickerMonthNP) as NumberPicker
        val pickerYearNP = rootView.findViewById<View>(R.id.pickerYearNP) as NumberPicker
        val cancelBtn = rootView.findViewById<View>(R.id.cancelBtn) as TextView
        val doneBtn = rootView.findViewById<View>(R.id.doneBtn) as TextView
        pickerMonthNP.apply {
            // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 the picker shows; in
            // March, minValue and value both become 3.
            minValue = calendar.get(Calendar.MONTH) + 1
            maxValue = 12
            value = calendar.get(Calendar.MONTH) + 1
        }

        calendar.get(Calendar.YEAR).let {
            pickerYearNP.apply {
                minValue = it
                maxValue = 2099
                value = it
            }
        }
        // calendar was read when the dialog was built, so "current" here means that moment.
        pickerYearNP.setOnValueChangedListener { picker, oldVal, newVal ->

            // In the current year, months before the current one can't be picked
            if (newVal == calendar.get(Calendar.YEAR)) {
                pickerMonthNP.apply {
                    minValue = calendar.get(Calendar.MONTH) + 1
                }
            } else {
                pickerMonthNP.apply {
                    minValue = 1
                }
            }
        }

        cancelBtn.clickListener {
            dialog?.cancel()
        }

        doneBtn.clickListener {
            // dateSetListener must be set before Done is tapped, or the !! throws; the month
            // passed is numbered 1 to 12.
            dateSetListener!!.onDateSet(
                DatePicker(context),
                pickerYearNP.value,
                pickerMonthNP.value,
                0
            )
        }
        builder.setView(rootView)
        return builder.create()
    }
}
