package app.network

import io.reactivex.ObservableTransformer
import j.a.a.f.loading.LoadingTransformer

/**
 * Puts a LOADING resource before the items of the request (LoadingTransformer, typed for the
 * caller's stream).
 */
@Suppress("UNCHECKED_CAST")
fun <T> applyLoading(): ObservableTransformer<T, T> = LoadingTransformer as ObservableTransformer<T, T>
