/*
 * Holds three observable strings for a partner search screen's title, subtitle and note, all empty
 * until set.
 */
package app.dropoff.partner.ui

import androidx.databinding.ObservableField
import app.analytics.BaseViewModel
import app.location.ResourceProvider

class PartnerSearchViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider)  {
    var titleText: ObservableField<String> = ObservableField()
    var subtitleText: ObservableField<String> = ObservableField()
    var noteText: ObservableField<String> = ObservableField()
}
