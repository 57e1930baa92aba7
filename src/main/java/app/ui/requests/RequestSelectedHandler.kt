/*
 * Opens the request detail screen for a tapped request. Because it is a function type, it can be
 * passed directly as the adapter's requestSelected callback.
 */
package app.ui.requests

import android.os.Bundle
import app.ui.intent.IntentBuilder
import com.solsalia.doost.data.model.response.GetRsaRequestInfo
import com.solsalia.doost.ui.myrequests.MyRequestsActivity
import com.solsalia.doost.ui.requestdetail.RequestDetailActivity

class RequestSelectedHandler(
    private val activity: MyRequestsActivity
) : (GetRsaRequestInfo) -> Unit {

    override fun invoke(p1: GetRsaRequestInfo) {
        IntentBuilder(
            activity,
            RequestDetailActivity::class.java
        )
            .apply {
                bundle = Bundle().apply {
                    // A missing details object or case id puts a null string under "CASE_ID".
                    putString("CASE_ID", p1.details?.caseId)
                }
            }
            .build()
            .start()
    }

}
