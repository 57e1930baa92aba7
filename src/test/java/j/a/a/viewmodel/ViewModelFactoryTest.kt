/*
 * Checks how ViewModelFactory picks a provider for a requested class. An exact key wins even over
 * a subtype inserted earlier, a registered subtype serves a request for its supertype, and a class
 * with neither gives IllegalArgumentException.
 */
package j.a.a.viewmodel

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelFactoryTest {

    open class Base : ViewModel()
    class Sub : Base()
    class Other : ViewModel()

    @Test
    fun exactClassFirstThenRegisteredSubtypeElseError() {
        val base = Base()
        val sub = Sub()
        /**
         * Sub is inserted before Base, so a search that tried subtypes in map order would answer
         * sub for Base; getting base back shows that the exact key is looked up first.
         */
        val factory = ViewModelFactory(linkedMapOf<Class<out ViewModel>, Provider<ViewModel>>(
            Sub::class.java to Provider { sub },
            Base::class.java to Provider { base }
        ))
        assertSame(base, factory.create(Base::class.java))
        assertSame(sub, factory.create(Sub::class.java))

        val subtypeOnly = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(Sub::class.java to Provider { sub }))
        assertSame(sub, subtypeOnly.create(Base::class.java))

        val error = runCatching { subtypeOnly.create(Other::class.java) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
