package app.ui.places

import androidx.appcompat.widget.SearchView

class SearchQueryListener(private val fragment: PlaceSearchDialog) : SearchView.l {

    /**
     * Submit is left to the default handling.
     */
    override fun b(query: String?): Boolean {
        return false
    }

    override fun a(newText: String?): Boolean {
        // Any pending search is cancelled first, so only the latest text triggers a request.
        if (!fragment.viewModel.searchSubject.b) fragment.viewModel.searchSubject.a()
        // Empty text searches at once with no delay.
        if (newText.isNullOrEmpty()) fragment.searchPlaces(newText)
        else {
            fragment.viewModel.apply {
                // A fresh handle is made each time so the next keystroke can cancel this 200 ms
                // delay.
                searchSubject = c0.a.k.a()
                runDelayed(searchSubject, 200, {
                    fragment.searchPlaces(newText)
                }
                )
            }
        }
        return true
    }
}
