/*
 * A ZtcException that needs both a title and a text; the text fills largeMessage.
 */
package org.veltelin.mobileclient.core.exceptions

class NoInternetConnectionException(title: String, message: String) : ZtcException(title, message = message)
