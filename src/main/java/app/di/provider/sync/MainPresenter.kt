/*
 * A view model that only passes its resource provider to BaseViewModel.
 */
package app.di.provider.sync

import app.analytics.BaseViewModel
import app.location.ResourceProvider

class MainPresenter(mResourceProvider: ResourceProvider) :
    BaseViewModel(mResourceProvider)
