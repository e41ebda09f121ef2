/*
 * Runs once per process start and sets up app-wide services in a fixed order. attachBaseContext
 * installs MultiDex, and then onCreate publishes the instance, configures crash reporting and the
 * global error handlers, and injects the Dagger component before any step that reads the injected
 * fields. It then handles version changes, resets the launch flags, may trigger a data update,
 * starts analytics and forces day mode.
 */
package com.norneno.domain

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.crashlytics.CrashlyticsManager
import com.norneno.core.events.AppEventsManager
import com.norneno.data.service.update.UpdateDataService
import com.norneno.data.settings.CacheSettings
import com.norneno.data.settings.Settings
import com.norneno.domain.analytics.setup.AnalyticsInitializer
import com.norneno.domain.di.component.AppComponent
import com.norneno.domain.di.component.DaggerAppComponent
import com.norneno.domain.di.module.AppModule
import com.norneno.domain.storage.preferences.AppPreferences
import com.norneno.domain.version.ChangeVersionManager
import f.f.a.a.d
import f.f.a.a.i
import f.f.a.a.l
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import ru.norneno.c7036.R

class App : Application() {

    /**
     * Built once by getAppComponent and reused for the rest of the process.
     */
    private var appComponent: AppComponent? = null

    /**
     * Filled by inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var changeVersionManager: ChangeVersionManager
    @Inject
    lateinit var updateDataService: UpdateDataService

    private val storeHolder: d<l> = d.a()

    companion object {
        // Set at the very start of onCreate; reading it before then throws, and only App can
        // assign it.
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        //Инициализация фабрика для работы с локализацией
        f.b.a.a.a(this)
        initCrashlytics()
        // With this handler, RxJava errors that have nowhere to go are only printed and are not
        // rethrown.
        RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this))
        // Must run before checkChangeVersion and updateDataIfNeeded, because both use injected
        // fields.
        getAppComponent().inject(this)
        AppEventsManager.getInstance().init(this)
        checkChangeVersion()
        // Reset on every process start, whatever their values were on the previous run.
        Settings.setNewLaunch(true)
        Settings.setLaunchHandled(false)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        updateDataIfNeeded()
        AnalyticsInitializer.init(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun checkChangeVersion() {
        val previousVersion = AppPreferences.getAppVersion(this)
        val settings = Settings
        val versionName = settings.getAppVersion()
        val versionCode = settings.getDataVersion()
        // For example, a stored data version of 26 leads to handleVersionChange(versionName, true)
        // and then stores 27, so the next start skips this unless the version names differ.
        if (previousVersion != versionName || 27 != versionCode) {
            //Проверяем и настраиваем работу при обновлении
            changeVersionManager.handleVersionChange(versionName, 27 != versionCode)
            settings.setAppVersion(previousVersion)
            settings.setDataVersion(27)
        }
    }

    private fun initCrashlytics() {
        val appName = resources.getString(R.string.app_name)
        val zoneId = resources.getString(R.string.point_zone)
        CrashlyticsManager.setAppName(appName, zoneId)
        CrashlyticsManager.setUserId(AppPreferences.getUserId())
    }

    private fun updateDataIfNeeded() {
        // A cache version of 0 skips the update entirely.
        if (CacheSettings.getCacheVersion() != 0) {
            updateDataService.updateData()
        }
    }

    /**
     * The first call builds the component, and later calls return that same one.
     */
    public fun getAppComponent(): AppComponent {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(AppModule(this, ApplicationInitializer()))
                    .build()
        }
        return appComponent as AppComponent
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so this install comes before any of the setup
        // there.
        MultiDex.install(this)
    }

    /**
     * This provider and the secondary one both come from the single storeHolder created with this
     * App.
     */
    fun getPrimaryProvider(): i = storeHolder.a()

    fun getSecondaryProvider(): l = storeHolder.b()

}
