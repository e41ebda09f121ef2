// Stand-in for the crash-reporting service: it sends nothing.
package com.crashlytics

object CrashlyticsManager {

    fun setAppName(appName: String, zoneId: String) {}

    fun setUserId(userId: String) {}
}
