/*
 * Shows a picked date in the profile edit screen's bound field, formatted for the activity's
 * locale, and stores the unformatted date-time text in the view model's customer parameters.
 */
package app.di.provider.order

import app.ui.base.BaseActivity
import app.ui.datetime.DateTimeModel
import app.util.parseDate
import app.util.toStringLocaleDate

class BirthDateListener(private val activity: BaseActivity<*>) : (DateTimeModel) -> Unit {
    override fun invoke(dateTimeModel: DateTimeModel) {
        // Parts are not zero-padded: year 1990, month 3, day 7 gives 1990-3-7T00:00:00.
        val dateTime = "${dateTimeModel.year}-${dateTimeModel.month}-${dateTimeModel.dayOfMonth}T00:00:00"
        // An as-cast, so a different view model type throws here before any field changes.
        val viewModel = activity.viewModel as ProfileEditViewModel
        val observableField = viewModel.secondAddressField
        val formattedDate = toStringLocaleDate(parseDate(dateTime), activity)
        // Update and notify only when a different instance is set
        if (formattedDate !== observableField.get()) {
            observableField.set(formattedDate)
        }

        viewModel.customerParams.birthDate = dateTime
    }

}
