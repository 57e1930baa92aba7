/*
 * Turns a picked calendar date into a midnight timestamp string, shows it in dateInput formatted
 * for the activity's locale, then passes the raw string to onDateSelected.
 */
package app.vehicle.detail

import android.widget.EditText
import app.ui.datetime.DateTimeModel
import com.solsalia.doost.ui.garage.vehicledetail.VehicleDetailsActivity
import app.util.toStringLocaleDate as formatDate
import app.util.parseDate as toDate
import androidx.databinding.ObservableField

class DatePickedHandler(
    val activity: VehicleDetailsActivity,
    observableField: ObservableField<*>,
    val dateInput: EditText,
    val onDateSelected: (String) -> Unit
) : (DateTimeModel) -> Unit {

    override fun invoke(dateTimeModel: DateTimeModel) {

        // Month and day are not zero-padded, so year 2024, month 3 and day 7 give
        // "2024-3-7T00:00:00".
        var date = ""
        date += dateTimeModel.year
        date += "-"
        date += "${dateTimeModel.month}-"
        date += dateTimeModel.dayOfMonth
        date += "T00:00:00"

        val carbonDate = toDate(date)

        dateInput.setText(formatDate(carbonDate, activity))

        onDateSelected(date)
    }
}
