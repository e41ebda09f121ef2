/*
 * Dagger module that hands out the App and ApplicationInitializer given to its constructor, so
 * each request returns those same two objects.
 */
package com.norneno.domain.di.module

import com.norneno.domain.App
import com.norneno.domain.ApplicationInitializer
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: App, private val applicationInitializer: ApplicationInitializer) {

    @Provides
    fun provideApp() = app

    @Provides
    fun provideApplicationInitializer() = applicationInitializer
}
