/*
 * Fetches the FAQ page as an HTML string by delegating to FaqRepository on the IO dispatcher.
 */
package org.veltelin.mobileclient.more.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.networking.repos.FaqRepository

/**
 * Get faq html use case
 *
 * @property faqRepository
 */
class GetFaqHtmlUseCase @Inject constructor(private val faqRepository: FaqRepository) {

    suspend operator fun invoke(): CoreResponse<String> {
        // The caller suspends here until the repository's CoreResponse is returned.
        return withContext(Dispatchers.IO) {
            faqRepository.getFaqHtml()
        }
    }
}
