/*
 * Prefixes any Observable with a LOADING Resource so subscribers can show progress before
 * upstream's first item. As a stateless object, it can be shared by every chain.
 */
package j.a.a.f.loading

import app.analytics.Resource
import app.analytics.Status

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableConcatMap
import io.reactivex.internal.operators.observable.ObservableFromArray
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.util.ErrorMode

object LoadingTransformer : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        val loading = Resource<Any>(Status.LOADING, null, null, null)
        // Emits the loading state first, then everything from upstream in order
        val sources = arrayOf<ObservableSource<Any>>(ObservableJust<Any>(loading), upstream)
        // The identity concatMap subscribes to upstream only after the one-item loading source
        // completes. BOUNDARY ends the stream as soon as an upstream error arrives, which is
        // always after the loading item.
        return ObservableConcatMap<ObservableSource<Any>, Any>(
            ObservableFromArray(sources),
            Functions.identity(),
            Flowable.bufferSize(),
            ErrorMode.BOUNDARY
        )
    }
}
