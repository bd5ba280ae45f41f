package android.arch.lifecycle

/**
 * Log tag for this file; private, so other files keep their own.
 */
private const val TAG = "SingleLiveEvent"
