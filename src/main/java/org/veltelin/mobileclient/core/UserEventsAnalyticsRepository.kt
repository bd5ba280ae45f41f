/*
 * Reports a named event through YandexMetrica.reportEvent. It holds no state and needs no
 * dependencies.
 */
package org.veltelin.mobileclient.core

import com.yandex.metrica.YandexMetrica
import javax.inject.Inject

class UserEventsAnalyticsRepository @Inject constructor() {

    fun yandexEvent(event: String) {
        YandexMetrica.reportEvent(event)
    }
}
