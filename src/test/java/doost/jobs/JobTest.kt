/*
 * Each job test subclasses this base. A fresh backend runs and the device keystore is installed
 * before every test, and the backend is stopped after it. The helpers act on the current screen
 * through AppHost as a user does: tapping, typing and reading visible text. Every action ends by
 * settling the host, so each helper returns the screen the action led to. Views are found by
 * walking the window's view tree, so "first" always means first in layout order.
 */
package doost.jobs

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solsalia.doost.R
import doost.backend.BackendServer
import doost.host.AppHost
import doost.host.DeviceKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Base of the job tests: each test runs the backend stand-in, lets Robolectric (the host) create
 * DoostApp once the device keystore is in place, and drives the app from its start as a user does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class JobTest {

    /**
     * Set anew before each test; subclasses read sent SMS codes from it and move its clock and
     * cases forward.
     */
    protected lateinit var backend: BackendServer

    @Before
    fun startDevice() {
        // Started before the app is launched, so the app's first requests reach it.
        backend = BackendServer.start()
        DeviceKeyStore.install()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
    }

    /** Taps the app's icon and waits for the first screen. */
    fun launch(): Activity {
        AppHost.launch()
        return settle()
    }

    /**
     * Every acting helper ends here, so the assertions that follow see the screen the action ended
     * on.
     */
    fun settle(): Activity = AppHost.settle(1500, 30000)

    /** Signs in as the user with this phone number, from the start to the dashboard. */
    fun signIn(phone: String = "5321112233"): Activity {
        launch()
        click(R.id.btn_sign_up_or_login)
        type(views<EditText>(settle()).first(), phone)
        // The submit button is matched by its class's simple name, taking the first such view in
        // layout order.
        click(views<View>(AppHost.current()).first { it.javaClass.simpleName == "DoostButton" })
        // The code is whatever the backend last sent to this number, so a code sent later (after a
        // resend) is the one typed.
        type(views<EditText>(settle()).first(), backend.lastSmsCode(phone))
        return settle()
    }

    fun click(id: Int): Activity = click(AppHost.current().findViewById<View>(id)!!)

    /**
     * Taps the view as a user can: it must be shown and, once scrolled into view as a user scrolls
     * (its scrolling parents bring it on screen), cover a part of its window, and be enabled;
     * else the test fails.
     */
    fun click(view: View): Activity {
        // A view without a resource id makes the lookup throw, so the message falls back to the
        // class name.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is not enabled", view.isEnabled)
        // With immediate set, the scrolling parents jump rather than animate. Idling the main
        // looper runs the layout that follows before the on-screen check.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val visible = Rect()
        // getGlobalVisibleRect is false when the view is clipped away entirely. An empty rect also
        // fails, so a zero-size view cannot be tapped.
        assertTrue("$name is not on the screen ($visible)", view.getGlobalVisibleRect(visible) && !visible.isEmpty)
        // A list's row takes no click itself: the list takes the tap on it (a dialog's choices).
        val list = view.parent as? AbsListView
        if (list != null && !view.hasOnClickListeners()) {
            val position = list.getPositionForView(view)
            // Both the list and the adapter's entry at this row must be enabled, as for a real tap
            // on a row.
            assertTrue("$name is not enabled", list.isEnabled && list.adapter.isEnabled(position))
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
        } else {
            view.performClick()
        }
        return settle()
    }

    fun clickText(text: String): Activity =
        click(views<TextView>(AppHost.current()).first { it.isShown && it.text.toString() == text })

    fun type(field: EditText, text: String) {
        field.requestFocus()
        // setText fires the field's text watchers as typing would, and settle lets what they start
        // run.
        field.setText(text)
        settle()
    }

    fun texts(activity: Activity = AppHost.current()): List<String> = AppHost.visibleTexts(activity)

    fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /** The view of the fragment (a bottom sheet) shown under this tag. */
    fun sheet(tag: String): View =
        (AppHost.current() as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Taps the text, through the nearest view that takes clicks (a row, a button). */
    fun tapText(root: View, text: String): Activity {
        // Takes the first exact text match in layout order; the test fails if nothing matches.
        var view: View = allViews(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener. Past the window's root the cast
        // fails, so text with no clickable ancestor fails the test.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return click(view)
    }

    /** The views of this type on the activity's window, in layout order. */
    inline fun <reified T : View> views(activity: Activity): List<T> = allViews(activity.window.decorView).filterIsInstance<T>()

    /**
     * Walks depth first, each view before its children. Example: a group with children A (holding
     * A1) and B gives group, A, A1, B.
     */
    fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
