package app.ui.util2

import androidx.lifecycle.Observer

/**
 * Observer that forwards non-null values to [callback].
 */
class LambdaObserver<T>(private val callback: (T) -> Unit) : Observer<T> {

    /**
     * Null values never reach the callback.
     */
    override fun onChanged(t: T) {
        if (t != null) {
            callback(t)
        }
    }

}
