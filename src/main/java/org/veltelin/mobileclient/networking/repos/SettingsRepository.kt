/*
 * Declares the one settings request, a callback order that takes no arguments.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt

interface SettingsRepository {
    suspend fun requestCallback(): CoreResponse<ZtcEntityInt>
}
