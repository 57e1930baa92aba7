/*
 * Click handler for a sale property item that asks the owning activity to open that property's
 * info link in a browser.
 */
package app.subscription.ui

import com.solsalia.doost.ui.solvalio.domain.entitiy.SalePropertiesViewEntity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

class ActivityDetailClickListener(private val owner: SolvaLioActivity) :
    (SalePropertiesViewEntity) -> Unit {
    override fun invoke(clickItem: SalePropertiesViewEntity) {
        owner.openWebBrowser(clickItem.propertyInfoLink)
    }
}
