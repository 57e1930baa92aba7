package app.ui.places

import app.analytics.BaseViewModel

class PlaceSearchViewModel: BaseViewModel() {
    /**
     * Pending-search handle; it is replaced on each debounced query.
     */
    var searchSubject = c0.a.k.a()
}
