/*
 * Collects launch settings through chained setters. build() then turns them into a new Intent
 * carrying the extras and flags, and wraps it in a Launcher. The Launcher starts the Intent from
 * the builder's context and then applies the transition. Extras and flags are copied into the
 * Intent at build() time, so later changes to them don't reach it. The Launcher reads transition
 * and requestCode only when it starts, so it sees their current values.
 */
package app.ui.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.navigation.transition.TransitionAnimation

/**
 * Builds the intent that opens an activity: its extras, flags, task clearing, transition and
 * request code. build() gives the launcher that starts it.
 */
class IntentBuilder(private val context: Context, private val target: Class<*>) {

    /**
     * Null means build() puts no extras at all.
     */
    var extras: Bundle? = null

    /**
     * The same extras as [extras].
     */
    var bundle: Bundle?
        get() = extras
        set(value) {
            extras = value
        }

    var flags: Int = 0

    var requestCode: Int = 0

    private var clearTask = false

    private var transition: TransitionAnimation? = null

    fun extras(extras: Bundle) = apply { this.extras = extras }

    @JvmName("withBundle")
    fun setBundle(bundle: Bundle) = extras(bundle)

    /**
     * The bundle is created on first use and then kept. Several blocks therefore write into the
     * same bundle, and a bundle given to extras() is added to rather than replaced.
     */
    fun putExtras(block: Bundle.() -> Unit) = apply { extras = (extras ?: Bundle()).apply(block) }

    fun arguments(block: Bundle.() -> Unit) = putExtras(block)

    /**
     * Flags are ORed in, so calls add up: flags(0x1) then flags(0x4) leaves 0x5. No setter here
     * clears a flag once set.
     */
    fun flags(flags: Int) = apply { this.flags = this.flags or flags }

    fun addFlags(flags: Int) = flags(flags)

    fun setClearTask(clearTask: Boolean) = apply { this.clearTask = clearTask }

    fun setTransition(transition: TransitionAnimation) = apply { this.transition = transition }

    fun withAnimation(transition: TransitionAnimation) = setTransition(transition)

    /**
     * Each call makes a fresh Intent, so two Launchers never share one.
     */
    fun build(): Launcher {
        val intent = Intent(context, target)
        extras?.let { intent.putExtras(it) }
        // Clearing the task needs a new one to start the activity in.
        intent.addFlags(if (clearTask) flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK else flags)
        return Launcher(intent)
    }

    inner class Launcher(val intent: Intent) {

        fun start() {
            context.startActivity(intent)
            // The transition comes after the start call because it overrides the animation of the
            // change that was just started.
            transition?.run(context)
        }

        /**
         * The result comes back to the context's onActivityResult under [requestCode]; the
         * context must be an activity.
         */
        fun startForResult() {
            (context as Activity).startActivityForResult(intent, requestCode)
            transition?.run(context)
        }
    }
}
