/*
 * Plain messages go to Timber at debug level; tagged messages go at error level, with a throwable
 * that may be null.
 */
package app.common.logging

import timber.log.Timber

/**
 * App log, written through Timber.
 */
object Logger {
    fun log(message: String) {
        Timber.d(message)
    }

    fun log(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).e(throwable, message)
    }
}
