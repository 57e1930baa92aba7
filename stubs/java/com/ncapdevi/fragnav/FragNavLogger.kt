// Stand-in for FragNav's com.ncapdevi.fragnav.FragNavLogger (not served by Maven Central): where
// FragNavController reports a fragment transaction it could not run.
package com.ncapdevi.fragnav

interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
