/*
 * Handles a chosen partner by saving it into the RSA data of the activity's PartnerListViewModel,
 * then starting ServiceDetailActivity with that RSA data in the extras under "RSA_DATA".
 */
package app.dropoff.partner

import android.os.Bundle
import app.ui.intent.IntentBuilder
import com.solsalia.doost.data.model.response.PartnerDetailList
import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity
import com.solsalia.doost.ui.dropofflocation.servicedetail.ServiceDetailActivity

class PartnerSelectedReference(
    private val activity: DropOffLocationActivity
) : (PartnerDetailList) -> Unit {
    /**
     * Both casts throw if the activity's view model is not a PartnerListViewModel; if rsaData is
     * null, the partner is not stored and null is put in the bundle.
     */
    override fun invoke(partnerDetailList: PartnerDetailList) {
        (activity.viewModel as PartnerListViewModel).rsaData?.partnerDetailList =
            partnerDetailList
        // Because the partner is stored first, the RSA data placed in the bundle already carries
        // the chosen partner.
        val intentBuilder = IntentBuilder(activity, ServiceDetailActivity::class.java)
        intentBuilder.extras = Bundle().also { bundle ->
            bundle.putParcelable(
                "RSA_DATA",
                (activity.viewModel as PartnerListViewModel).rsaData
            )
        }
        intentBuilder.build().start()
    }
}
