/*
 * Holds the rating sheet's shared state: the two use cases, their LiveData results, the header
 * texts bound in the layout, and the user's emoji and answer choices. The sheet writes
 * selectedIndex, selectedAnswers and sendEnabled, and reads them back through bindings and
 * handlers.
 */
package app.di.provider.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solsalia.doost.data.model.response.CustomParameterSixResponse

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import app.analytics.BaseViewModel
import app.analytics.Resource
import app.di.provider.payment.store.CreateRatingInfoUseCase
import app.di.provider.payment.store.FetchCustomParameterSixUseCase
import app.location.ResourceProvider

class RateUsBottomSheetViewModel(
    mResourceProvider: ResourceProvider,
    createRatingInfo: CreateRatingInfoUseCase,
    customParametersSix: FetchCustomParameterSixUseCase
) : BaseViewModel(mResourceProvider) {

    val createRatingInfoUseCase: CreateRatingInfoUseCase = createRatingInfo
    val customParametersUseCase: FetchCustomParameterSixUseCase = customParametersSix
    /**
     * The sheet clears this in onDestroy, so subscriptions end with the fragment.
     */
    var disposables = CompositeDisposable()
    val ratingResponse = MutableLiveData<Resource<CustomParameterSixResponse>>()
    val submitResult = MutableLiveData<Resource<Boolean>>()
    var headerText = ObservableField<String>()
    val selectedIndex = MutableLiveData<Int>()
    /**
     * Maps a question's key to its value for each ticked question; removing a key on untick keeps
     * it in step with the list.
     */
    var selectedAnswers: HashMap<String, String> = hashMapOf()
    var dateText: ObservableField<String>? = ObservableField("")
    var caseIdText: ObservableField<String>? = ObservableField("")
    var sendEnabled: ObservableBoolean? = ObservableBoolean(false)
    var footerText: ObservableField<String> = ObservableField("")

    init {
        // Zero means no emoji chosen yet; questionSelectedListener subtracts 1, so it must be set
        // to 1 or more first.
        selectedIndex.value = 0
    }

}
