/*
 * Error type carrying what the error dialog shows; title becomes Throwable.message.
 */
package org.veltelin.mobileclient.core.exceptions

/**
 * An error the user sees: the title is the exception's message and the error dialog's title,
 * largeMessage the text under it, and code the error code string ErrorMapper chose, if any.
 * The message argument is another name for largeMessage.
 */
open class ZtcException(
        title: String? = null,
        val code: String? = null,
        largeMessage: String? = null,
        message: String? = null
) : Exception(title) {
    /**
     * largeMessage wins when both are given, e.g. largeMessage "A" with message "B" gives "A".
     */
    val largeMessage: String? = largeMessage ?: message
}
