/*
 * Passes each non-null LiveData value to function and silently drops nulls.
 */
package j.a.a.f.loading

import androidx.lifecycle.Observer

class LiveDataObserver<T>(val function: (T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        t?.let {
            function(t)
        }
    }
}
