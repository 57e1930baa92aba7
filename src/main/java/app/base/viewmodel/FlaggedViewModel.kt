/*
 * Holds one bindable boolean for the choice screen, next to the base view model's state.
 */
package app.base.viewmodel

import androidx.databinding.ObservableField
import app.analytics.BaseViewModel
import app.location.ResourceProvider

/**
 * View model of the freeze-or-erase choice: the flag turns true once an option is chosen and
 * enables the continue button.
 */
class FlaggedViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {

    /**
     * Starts false; views bound to it update when it is set.
     */
    @JvmField
    val loadingState = ObservableField(false)
}
