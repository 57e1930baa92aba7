/*
 * Holds fixed numbers attached to tracked events, grouped by the area they belong to.
 */
package app.analytics

/**
 * Fixed values sent with the tracked events.
 */
object AnalyticsConstants {
    object Service {
        /**
         * The service code of a roadside assistance payment.
         */
        const val CODE = 1
    }
}
