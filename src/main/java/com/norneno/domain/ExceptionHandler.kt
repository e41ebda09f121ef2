/*
 * Logs uncaught exceptions under the package name, then passes them to the default handler that
 * was set when this handler was built.
 */
package com.norneno.domain

import android.content.Context
import android.util.Log

class ExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so whatever default is installed later is not the one called.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(context.packageName, "Uncaught", throwable)
        // Null when no default handler existed, and then the exception stops here.
        previous?.uncaughtException(thread, throwable)
    }
}

class ApplicationInitializer
