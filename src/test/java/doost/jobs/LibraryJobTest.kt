/*
 * Two checks of libraries the app uses. The first is a sign-in whose analytics calls are read back
 * from the log tag the SDK writes to. The second is the asset-pack toggle, whose registry and
 * executor are taken from the toggle's own component, so the test watches the same objects the
 * toggle changes. Work the toggle queues runs on that executor, so each switch is followed by a
 * drain before the asserts.
 */
package doost.jobs

import asset.pack.download.PackDownloadToggle
import com.solsalia.doost.ui.dashboard.DashboardActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** L1: the app's analytics calls reach the Seltanor SDK; L2: the asset-pack library's one operation. */
class LibraryJobTest : JobTest() {

    @Test
    fun signInRecordsSeltanorLoginAndHomePageEvent() {
        assertTrue(signIn() is DashboardActivity)
        val events = ShadowLog.getLogsForTag("Seltanor").map { it.msg }
        // The login event must carry a value other than null and include the app id key.
        assertTrue(events.toString(), events.any { it.startsWith("login ") && !it.startsWith("login null") && "OM.sys.AppID" in it })
        assertTrue(events.toString(), events.any { it.startsWith("HomePage ") && it.endsWith("on DashboardActivity") })
    }

    @Test
    fun updateDownloadStateTogglesRegistryAndSyncsOnlyWhenTurnedOn() {
        val app = RuntimeEnvironment.getApplication()
        val toggle = PackDownloadToggle(app)
        val registry = toggle.component.registryProvider.get()
        val executor = toggle.component.executorProvider.get()
        // A pack on disk that the service doesn't name as active and that is of another app version.
        val stale = File(app.filesDir, "assetpacks/oldpack/" + (toggle.component.appInfoProvider.get().get() + 1))
        assertTrue(stale.mkdirs())
        assertNull(registry.receiver)

        toggle.setDownloadsEnabled(true)
        drain(executor)
        assertTrue(registry.enabled)
        assertNotNull(registry.receiver)
        // The whole pack folder is gone, not just its version folder.
        assertFalse("the sync removes the stale pack", stale.parentFile!!.exists())

        // Recreated so that turning off has something a sync would remove.
        assertTrue(stale.mkdirs())
        toggle.setDownloadsEnabled(false)
        drain(executor)
        assertFalse(registry.enabled)
        assertNull(registry.receiver)
        assertTrue("turning off starts no sync", stale.exists())
    }

    /** Waits until the library's executor has run what was queued, and what that queued in turn. */
    private fun drain(executor: Executor) {
        // If the executor runs tasks in order, a finished marker means everything queued before it
        // has run. The second and third markers wait for tasks those tasks queued. get throws
        // after ten seconds if the marker has not run.
        repeat(3) {
            val marker = FutureTask { }
            executor.execute(marker)
            marker.get(10, TimeUnit.SECONDS)
        }
    }
}
