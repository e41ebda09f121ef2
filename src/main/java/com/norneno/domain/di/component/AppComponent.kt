/*
 * Dagger component built from AppModule that injects members into an App.
 */
package com.norneno.domain.di.component

import com.norneno.domain.App
import com.norneno.domain.di.module.AppModule
import dagger.Component

@Component(modules = [AppModule::class])
interface AppComponent {

    fun inject(app: App)
}
