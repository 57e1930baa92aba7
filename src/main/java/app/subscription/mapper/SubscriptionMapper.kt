/*
 * Converts a subscription detail response into the view entity the screen binds. Top-level fields
 * are copied across, and the nested subscription info is flattened into a SaleInfoViewEntity.
 */
package app.subscription.mapper

import app.util.toViewEntity
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity
import com.solsalia.doost.ui.solvalio.domain.entitiy.SaleInfoViewEntity

/**
 * Arguments are positional, so their order must match the DoostSaleViewEntity constructor. The
 * properties list is converted by a separate toViewEntity extension imported from app.util.
 */
fun SubscriptionDetailResponse.toViewEntity(): DoostSaleViewEntity {
    return DoostSaleViewEntity(
        name,
        surname,
        customerNo,
        cardEndDate,
        subscriptionPlanName,
        subscriptionPlanType,
        SaleInfoViewEntity(
            subscriptionInfo.subscriptionInfoType,
            subscriptionInfo.subscriptionInfoTitle,
            subscriptionInfo.subscriptionInfoSubTitle,
            subscriptionInfo.subscriptionUpdateInfo,
            subscriptionInfo.paymentDueDate,
            buttonVisible = subscriptionInfo.buttonVisible
        ),
        subscriptionPlanInfo,
        subscriptionPlanCardNo,
        subscriptionStatus,
        startDate,
        endDate,
        paidPrice,
        saleProperties = subscriptionProperties.toViewEntity()
    )
}
