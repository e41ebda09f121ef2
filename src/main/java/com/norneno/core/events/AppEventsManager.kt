/*
 * Keeps the Application passed to init; getInstance returns the same singleton object.
 */
package com.norneno.core.events

import android.app.Application

object AppEventsManager {

    private lateinit var application: Application

    fun getInstance() = this

    fun init(application: Application) {
        this.application = application
    }
}
