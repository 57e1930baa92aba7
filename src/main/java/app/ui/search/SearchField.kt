/*
 * Search field state holding optional text-watcher and search-handler references.
 */
package app.ui.search

import app.base.ViewModelBase

class SearchField: ViewModelBase<Any>() {
    var handler: SearchTextWatcher? = null
    var searchHandler: SearchHandler? = null
}
