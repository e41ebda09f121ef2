/*
 * Stores the Context handed to init in the singleton.
 */
package com.norneno.domain.analytics.setup

import android.content.Context

object AnalyticsInitializer {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }
}
