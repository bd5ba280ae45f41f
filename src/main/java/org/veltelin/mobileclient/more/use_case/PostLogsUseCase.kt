/*
 * Uploads the local event log file to the backend and returns the repository's response unchanged.
 */
package org.veltelin.mobileclient.more.use_case

import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.networking.repos.LoggingRepository

/**
 * Send the event log file
 *
 * @property loggingRepository
 */
class PostLogsUseCase @Inject constructor(private val loggingRepository: LoggingRepository) {

    /**
     * Uploads the file of the local event logger as it is; a missing file gives the error response.
     */
    suspend operator fun invoke(): CoreResponse<JsonObject> {
        // Reading and sending the file run on the IO dispatcher, so callers may invoke this from
        // the main thread.
        return withContext(Dispatchers.IO) {
            // The file comes from LoggerManager at call time, not at construction.
            loggingRepository.sendLog(LoggerManager.getLocalFile())
        }
    }
}
