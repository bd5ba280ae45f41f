/*
 * Sets up the app process. onCreate stops early in any process whose name is not the package name.
 * In the main process it installs the Timber release tree, starts Firebase with Crashlytics
 * collection on, and initialises Realm, ErrorMapper, AppMetrica and the local logger. It then logs
 * an app-open event and makes sure the Linphone core exists. WorkManager reads its configuration
 * from this object, using the injected Hilt worker factory so workers can get dependencies, and
 * binds its default process to the package name.
 */
package org.veltelin.mobileclient

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

import io.realm.Realm

import javax.inject.Inject

import org.linphone.LinphoneConfig
import org.veltelin.mobileclient.logging.LocalLogger
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.ErrorMapper
import org.veltelin.mobileclient.push.AppMetricaFacade

import timber.log.Timber

@HiltAndroidApp(NavigationApplication::class)
class CommonApplication : Hilt_CommonApplication(), Configuration.Provider, ComponentCallbacks2 {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Scans the running processes for the given pid and returns that process's name. When no entry
     * matches it returns an empty string, which onCreate then treats as a non-main process.
     */
    fun getAppNameByPID(context: Context, pid: Int): String? {
        val manager =
            context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    override fun onCreate() {
        super.onCreate()

        // Initialization runs only in the main application process
        val pid = android.os.Process.myPid()
        val processName = getAppNameByPID(this, pid)
        if (processName != packageName) {
            Log.i("CommonApplication", "skip onCreate processName = $processName")
            return
        }

        initTimber()

        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        Realm.init(this)
        ErrorMapper.init(this)

        AppMetricaFacade.init(applicationContext)
        LoggerManager.init(
            LocalLogger(applicationContext)
        )
        LoggerManager.logAppEvent(ZtcEventKey.APP_OPEN, null)

        LinphoneConfig.ensureCoreExists(this)
    }

    /**
     * Built on each read. workerFactory must already be injected by then, which holds once
     * super.onCreate has run.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setDefaultProcessName(packageName)
            .build()

    private fun initTimber() {
        Timber.plant(TimberReleaseTree())
    }


    override fun onTerminate() {
        LoggerManager.logAppEvent(ZtcEventKey.APP_TERMINATE, null)
        super.onTerminate()
    }
}
