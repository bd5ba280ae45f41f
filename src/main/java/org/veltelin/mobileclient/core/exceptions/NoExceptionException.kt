package org.veltelin.mobileclient.core.exceptions

/**
 * An error status whose body reports no actual error; it becomes an empty, successful response.
 */
class NoExceptionException : ZtcException()
