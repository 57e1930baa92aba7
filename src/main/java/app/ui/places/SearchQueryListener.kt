/*
 * Turns query edits in the search view into PlaceSearchDialog.searchPlaces calls, sending empty
 * text at once and delaying other text.
 */
package app.ui.places

import androidx.appcompat.widget.SearchView
import io.reactivex.disposables.CompositeDisposable

class SearchQueryListener(private val fragment: PlaceSearchDialog) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Each change first disposes the previous pending search's container. Empty or null text then
     * searches at once, while other text gets a fresh CompositeDisposable and a search scheduled
     * with a delay of 200.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (!fragment.viewModel.searchSubject.isDisposed) fragment.viewModel.searchSubject.dispose()
        if (newText.isNullOrEmpty()) fragment.searchPlaces(newText)
        else {
            fragment.viewModel.apply {
                searchSubject = CompositeDisposable()
                runDelayed(searchSubject, 200, {
                    fragment.searchPlaces(newText)
                }
                )
            }
        }
        return true
    }
}
