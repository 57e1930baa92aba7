/*
 * Plants one Timber debug tree, however many times initialize runs.
 */
package com.solsalia.doost.app.initializer

import android.app.Application
import app.storage.PreferenceHelper
import timber.log.Timber
import javax.inject.Inject

/**
 * Sets up what the app needs before its first screen: the log that Timber writes to.
 */
class Initializer @Inject constructor() {

    fun initialize(application: Application, preferenceHelper: PreferenceHelper) {
        // When a tree is already planted, nothing is added, since a second tree would print each
        // log line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
