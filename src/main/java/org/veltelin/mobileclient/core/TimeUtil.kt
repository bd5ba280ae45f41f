/*
 * Turns a count of seconds into text made of hours, minutes and seconds, each followed by its
 * localized label and a space.
 */
package org.veltelin.mobileclient.core

import android.content.Context

data class TimeUtil(
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0
) {
    fun toTimeString(context: Context): String {
        var difference = ""
        // Parts that are zero are left out, so 0 seconds gives an empty string, and any other
        // result ends with a space.
        if (hours > 0) {
            difference = "$difference$hours ${context.getString(R.string.hours)} "
        }
        if (minutes > 0) {
            difference = "$difference$minutes ${context.getString(R.string.minute)} "
        }
        if (seconds > 0) {
            difference = "$difference$seconds ${context.getString(R.string.seconds)} "
        }
        return difference
    }

    companion object {
        fun getTimeString(timeStamp: String, context: Context) = try {
            val time = Integer.parseInt(timeStamp)
            // Example: "3725" gives 1 hour, 2 minutes, 5 seconds. A string that is not an integer
            // gives "".
            val hours = time / 3600
            val minute = (time - hours * 3600) / 60
            val second = time - hours * 3600 - minute * 60
            TimeUtil(hours, minute, second).toTimeString(context)
        } catch (e: Exception) {
            ""
        }
    }
}
