/*
 * Resolves string resource ids through the context it was given.
 */
package app.location

import android.content.Context

import androidx.annotation.StringRes

class ResourceProvider(private val context: Context) {
    fun getStringResource(@StringRes resource: Int): String {
        return context.getString(resource)
    }
}
