/*
 * Handles the rating configuration load: on SUCCESS with non-null data it passes the response to
 * fragment.collectGroups, COMPLETE dismisses the sheet, and other statuses do nothing here.
 */
package app.di.provider.payment

import app.analytics.Resource
import app.analytics.Status
import com.solsalia.doost.data.model.response.CustomParameterSixResponse

class RatingResultHandler(private val fragment: RateUsBottomSheet) :
    (Resource<CustomParameterSixResponse>) -> Unit {

    override fun invoke(resource: Resource<CustomParameterSixResponse>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let {
                fragment.collectGroups(it)
            }
            Status.COMPLETE -> fragment.dismiss()
            else -> Unit
        }
    }
}
