/*
 * Reports navigation library errors through the app Logger, tagged with BottomNavActivity's simple
 * class name.
 */
package app.ui.base

import app.common.logging.Logger
import com.ncapdevi.fragnav.FragNavLogger

class NavLogger : FragNavLogger {
    override fun error(message: String, throwable: Throwable) {
        Logger.log(tag = BottomNavActivity::class.java.simpleName, message = message, throwable = throwable)
    }
}
