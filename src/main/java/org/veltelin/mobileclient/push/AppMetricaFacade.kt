/*
 * Object that starts the AppMetrica SDK with the app's key and turns on activity tracking.
 */
package org.veltelin.mobileclient.push

import android.app.Application
import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.veltelin.mobileclient.R

/**
 * Starts AppMetrica with the app's key and session tracking.
 */
object AppMetricaFacade {
    fun init(context: Context) {
        val config = YandexMetricaConfig.newConfigBuilder(context.getString(R.string.appmetrica_api_key)).build()
        YandexMetrica.activate(context, config)
        // The cast needs an Application, such as the application context; any other Context throws
        // ClassCastException.
        YandexMetrica.enableActivityAutoTracking(context as Application)
    }
}
