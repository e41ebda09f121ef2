/*
 * Robolectric tests that check App's default night mode, reuse of its component, how onCreate
 * updates the stored versions, and that ExceptionHandler forwards to the earlier default handler.
 */
package com.norneno.domain

import androidx.appcompat.app.AppCompatDelegate
import com.norneno.data.settings.CacheSettings
import com.norneno.data.settings.Settings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = App.instance

    @Test
    fun start() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The same component must come back on each call.
        assertSame(app.getAppComponent(), app.getAppComponent())
    }

    @Test
    fun versionChange() {
        // Seeds app version 0.9 and cache version 5; after onCreate the test expects version 1.0
        // saved and the cache version moved to 27.
        Settings.setAppVersion("0.9")
        CacheSettings.setCacheVersion(5)
        app.onCreate()
        assertEquals("1.0", Settings.getAppVersion())
        assertEquals(27, CacheSettings.getCacheVersion())
        // With data version 26 stored, the next onCreate is expected to reset the cache version to
        // 0.
        Settings.setDataVersion(26)
        app.onCreate()
        assertEquals(0, CacheSettings.getCacheVersion())
    }

    @Test
    fun crash() {
        var received: Throwable? = null
        // Installed before the handler is built, so it becomes the previous handler that must
        // receive the error.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> received = e }
        val error = RuntimeException()
        ExceptionHandler(app).uncaughtException(Thread.currentThread(), error)
        assertSame(error, received)
    }
}
