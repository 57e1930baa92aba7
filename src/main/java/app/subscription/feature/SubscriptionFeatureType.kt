/*
 * Pairs each subscription feature with a numeric id and a drawable icon; both properties are
 * declared var, so they can be reassigned at runtime.
 */
package app.subscription.feature

import androidx.annotation.DrawableRes
import com.solsalia.doost.R

enum class SubscriptionFeatureType(var typeId: Int, @DrawableRes var iconRes: Int) {
    TOWING(1, R.drawable.ic_towing_sbsc_feature),
    BREAK_DOWN(2, R.drawable.ic_breakdown_sbsc_feature),
    CALL_CENTER(3, R.drawable.ic_callcenter_service_sbsc_feature),
    REPLACEMENT(4, R.drawable.ic_replacement_car_sbsc_feature);

    companion object {
    }

}
