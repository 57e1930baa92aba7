/*
 * Row click handler that passes the clicked property's info link to the owning activity, which
 * opens it in a browser.
 */
package app.subscription.ui

import com.solsalia.doost.ui.solvalio.domain.entitiy.SalePropertiesViewEntity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

class ActivityItemClickListener(private val owner: SolvaLioActivity) :
    (SalePropertiesViewEntity) -> Unit {
    override fun invoke(clickItem: SalePropertiesViewEntity) {
        owner.openWebBrowser(clickItem.propertyInfoLink)
    }
}
