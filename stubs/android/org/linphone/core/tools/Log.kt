// Stand-in for the SIP SDK's logger (org.linphone.core.tools.Log): writes to Android's log.
package org.linphone.core.tools

object Log {
    private const val TAG = "Linphone"

    @JvmStatic
    fun i(vararg objects: Any?) {
        android.util.Log.i(TAG, objects.joinToString(" "))
    }

    @JvmStatic
    fun w(vararg objects: Any?) {
        android.util.Log.w(TAG, objects.joinToString(" "))
    }

    @JvmStatic
    fun e(vararg objects: Any?) {
        android.util.Log.e(TAG, objects.joinToString(" "))
    }
}
