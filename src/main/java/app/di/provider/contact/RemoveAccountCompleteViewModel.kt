/*
 * Pure state holder: the screen writes the chosen reason and the comment into its fields, and
 * ChangeAccountStateUseCase writes the outcome into navigationEvent. It has no methods. Because
 * accountState starts at 2, a view model left untouched asks for the freeze.
 */
package app.di.provider.contact

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.di.provider.contact.store.ChangeAccountStateUseCase
import app.location.ResourceProvider

/**
 * Freezes (2) or erases (3) the account with the chosen reason and the typed comment; the result
 * arrives in navigationEvent.
 */
class RemoveAccountCompleteViewModel(
    mResourceProvider: ResourceProvider,
    val changeAccountStateUseCase: ChangeAccountStateUseCase
) : BaseViewModel(mResourceProvider) {

    /**
     * Set by ChangeAccountStateUseCase.handleResponse with the Resource it receives, unchanged.
     */
    val navigationEvent = MutableLiveData<Resource<Boolean>>()

    var accountState = 2

    @JvmField
    val titleText = ObservableField<String>()

    @JvmField
    val bodyText = ObservableField<String>()

    /**
     * True once a reason is chosen; it enables the continue button.
     */
    @JvmField
    val loadingState = ObservableField(false)

    /**
     * The comment typed in the form.
     */
    @JvmField
    var selectedAccount: String? = null

    /**
     * The chosen reason: its code and its text.
     */
    var pendingChange: Pair<String, String>? = null
}
