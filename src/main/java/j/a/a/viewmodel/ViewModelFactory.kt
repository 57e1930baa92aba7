package j.a.a.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the injected providers. When no provider is registered for the exact class,
 * the first provider whose class is a subtype of the requested one is used.
 */
class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise map order decides which subtype provider is chosen when
        // several match.
        val creator = creators[modelClass] ?: creators.asIterable().firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown model class$modelClass")

        // Safe in practice because the chosen key is the requested class or a subtype of it.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }

}
