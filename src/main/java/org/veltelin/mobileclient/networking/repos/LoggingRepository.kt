/*
 * Declares the log upload, whose reply is kept as a raw Gson JsonObject.
 */
package org.veltelin.mobileclient.networking.repos

import com.google.gson.JsonObject
import org.veltelin.mobileclient.core.entity.CoreResponse

interface LoggingRepository {
    /**
     * Uploads the file at logFilePath as it is.
     */
    suspend fun sendLog(logFilePath: String): CoreResponse<JsonObject>
}
