package org.veltelin.mobileclient.core.exceptions

/**
 * The backend no longer accepts the session token; the session is cleared and the user signs in
 * again.
 */
class TokenInvalidException : ZtcException()
