/*
 * Reacts to the rating submission result; only SUCCESS does anything, and every other status is
 * ignored.
 */
package app.di.provider.payment

import app.analytics.Resource
import app.analytics.Status
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import com.solsalia.doost.R
import unnamed.OpenStoreAction

class RatingDialogHandler(private val fragment: RateUsBottomSheet) :
    (Resource<Boolean>) -> Unit {

    override fun invoke(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A null selection counts as 0. Ratings above 3, such as 4 or 5, ask whether to
                // open the store; the yes and cancel buttons run OpenStoreAction with 0 and 1.
                if (fragment.viewModel.selectedIndex.value ?: 0 > 3) {
                    val dialog = DialogViewEntity(
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.rate_us_play_store),
                        fragment.getString(R.string.yes),
                        fragment.getString(R.string.cancel_lowercase),
                        firstBtnTask = OpenStoreAction(0, fragment),
                        secondBtnTask = OpenStoreAction(1, fragment)
                    )
                    (fragment.activity as BaseActivity<*>).showDialog(dialog)
                } else {
                    // Ratings of 3 or less report true to the sheet and close it at once, with no
                    // store prompt.
                    fragment.onResult(true)
                    fragment.dismiss()
                }
            }
            else -> Unit
        }
    }
}
