/*
 * When invoked, calls openServiceGarage on the held HomeFragment with the stored
 * RoadsideIssueType.
 */
package app.home2

import j.a.a.roadside.RoadsideIssueType

class PurchaseAction(
    private val viewModel: HomeFragment,
    private val item: RoadsideIssueType
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openServiceGarage(item)
    }
}
