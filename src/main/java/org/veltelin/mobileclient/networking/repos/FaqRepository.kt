/*
 * Declares the single request for the FAQ, which arrives as an HTML string.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse

interface FaqRepository {
    suspend fun getFaqHtml(): CoreResponse<String>
}
