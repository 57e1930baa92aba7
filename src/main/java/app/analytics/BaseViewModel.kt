/*
 * Gives every view model a subscription container that ends with it, string lookup, and LiveData
 * for errors and request states. Setting resource pushes each non-null state into loadingLiveData,
 * and runDelayed schedules main-thread work that the container can cancel.
 */
package app.analytics

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.location.ResourceProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Base of every view model: string resources, the disposables of its requests, and the error and
 * loading states the use cases report.
 */
open class BaseViewModel(val resourceProvider: ResourceProvider? = null) : ViewModel() {

    /**
     * Holds the subscriptions of this view model's requests; the factories put in the container
     * from the graph. Disposed when the view model is cleared.
     */
    @JvmField
    var navigator: CompositeDisposable = CompositeDisposable()

    /**
     * Errors of the use cases, with the use case that failed.
     */
    val errorLiveData = MutableLiveData<ErrorModel>()

    /**
     * Every state of the requests run with loading, LOADING included.
     */
    val loadingLiveData = MutableLiveData<Resource<*>>()

    /**
     * The latest state of a request; each one is also handed to loadingLiveData.
     */
    open var resource: Resource<*>? = null
        set(value) {
            field = value
            // Null is stored but not forwarded, so observers keep the last state.
            value?.let { loadingLiveData.value = it }
        }

    /**
     * Throws NullPointerException when the view model was built without a ResourceProvider, since
     * the default is null.
     */
    fun getString(@StringRes resId: Int): String = resourceProvider!!.getStringResource(resId)

    /**
     * The container of this view model's subscriptions, for work a screen starts on its behalf.
     */
    fun disposables(): CompositeDisposable = navigator

    /**
     * Runs action on the main thread after delayMillis, unless the container is disposed first.
     */
    fun runDelayed(container: CompositeDisposable, delayMillis: Long, action: () -> Unit) {
        // The timer runs on RxJava's computation scheduler by default and the action moves to the
        // main thread; for example, a 300 ms delay fires once, 300 ms later.
        container.add(
            Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action() }
        )
    }

    override fun onCleared() {
        // Disposing cancels pending runDelayed work in this container, and anything added to it
        // afterwards is disposed at once.
        navigator.dispose()
        super.onCleared()
    }
}
