/*
 * Holds the disposable for the pending delayed place search.
 */
package app.ui.places

import app.analytics.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class PlaceSearchViewModel: BaseViewModel() {
    var searchSubject = CompositeDisposable()
}
