/*
 * A single process-wide slot; null means no consent intent is waiting.
 */
package app.analytics

import android.content.Intent

/**
 * The SMS user-consent intent received while the code entry screen could not start it; that
 * screen starts it when it resumes.
 */
object IntentHolder {
    var pendingIntent: Intent? = null
}
