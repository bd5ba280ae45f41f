/*
 * Top-level helpers shared across the app: permission arrays and checks, dp conversion, navigation
 * lookup, view visibility and keyboard control, resource loading, duration and call-date
 * formatting, immersive mode, a connectivity check, rounded bitmaps and a check on the app process
 * state. The functions are independent of each other, apart from two cases. toCallDateString is
 * built from the private helpers isTheSame, convertDateTo and isYesterday.
 * areSipPermissionsGranted feeds SIP_PERMISSIONS to getNotGrantedPermissions.
 */
package org.veltelin.mobileclient.core

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavController
import androidx.navigation.Navigation

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher

/**
 * The list is converted to an array because getNotGrantedPermissions takes Array<String>.
 */
val SIP_PERMISSIONS = arrayListOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.CAMERA,
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
).toTypedArray()

val READ_CALL_PERMISSIONS = arrayListOf(
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.READ_PHONE_STATE,
).toTypedArray()

/**
 * Converts using the system display metrics rather than an activity's, and truncates the result:
 * at density 2.75, 10.dp is 27.5, returned as 27.
 */
val Int.dp: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

/**
 * Keeps the fraction: at density 2.75, 10f.dp returns 27.5f.
 */
val Float.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            Resources.getSystem().displayMetrics
        )
    }

/**
 * Tries the NavController that owns this fragment's view. If that lookup throws
 * IllegalStateException, it falls back to the activity's navHost controller. Calling it before the
 * view exists throws IllegalAccessError.
 */
fun BaseFragment.findNavController(): NavController {
    if (view == null) throw IllegalAccessError("Fragment's view is not ready yet, use after view inflate")

    return try {
        Navigation.findNavController(view!!)

    } catch (e: IllegalStateException) {

        requireActivity().findNavController()
    }
}

fun Activity.findNavController(): NavController {

    // Resolves the controller attached to the view with id R.id.navHost in the activity's layout.
    return Navigation.findNavController(this, R.id.navHost)
}

/**
 * GONE removes the view from layout, while invisible() keeps its space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * getText may return styled text, and toString drops that styling, leaving plain characters.
 */
fun Context.getTextById(@StringRes stringRes: Int): String{
    return this.resources.getText(stringRes).toString()
}

/**
 * The resource is parsed with getXml, so only XML drawables such as vectors work. toBitmap
 * rasterises the drawable at its intrinsic size.
 */
fun Context.getBitmapById(@DrawableRes drawableRes: Int): Bitmap {
    return Drawable.createFromXml(
        resources, resources.getXml(drawableRes)
    ).toBitmap()
}

/**
 * Counts the mask's unformatted characters after removing one leading plus and every hyphen: an
 * unformatted "+7-999" gives 4.
 */
fun DescriptorFormatWatcher.getStringLength(): Int = this.mask.toUnformattedString().removePrefix("+").replace("-","").length

/**
 * Formats a millisecond duration. The GMT zone stops the local offset from shifting the value, so
 * 125000L gives "02:05". With the default pattern, an hour or more wraps: 3600000L gives "00:00".
 */
fun Long.toTimeString(
    pattern: String = "mm:ss"
): String {
    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    return simpleDateFormat.format(Date(this))
}

/**
 * The window token ties the request to the window this view is attached to.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * True only when every permission in SIP_PERMISSIONS is granted, because any missing one leaves
 * the returned array non-empty.
 */
fun areSipPermissionsGranted(context: Context) = getNotGrantedPermissions(context, SIP_PERMISSIONS).isEmpty()

/**
 * Returns the ungranted permissions in input order. Duplicates in the input repeat in the output,
 * and an empty input gives an empty array.
 */
fun getNotGrantedPermissions(context: Context, permissions: Array<String>): Array<String> {
    val notGrantedPermissions = ArrayList<String>()
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            notGrantedPermissions.add(permission)
        }
    }
    return notGrantedPermissions.toTypedArray()
}

/**
 * Picks a pattern by comparing this date with now field by field, taking the first matching
 * branch. The same day shows time only; yesterday shows the localized yesterday label with the
 * time; the same week shows weekday and time; other dates this year show day, month and time;
 * other years also show the year.
 */
fun Date.toCallDateString(context: Context):String {
    val currentDate = GregorianCalendar.getInstance().time
    return when {
        isTheSame(
            this, Calendar.YEAR, currentDate
        ) && isTheSame(
            this, Calendar.MONTH, currentDate
        ) && isTheSame(
            this, Calendar.DAY_OF_MONTH, currentDate
        ) -> {
            convertDateTo(this, "HH:mm")
        }
        // Yesterday is recognised only within the same month, because isYesterday compares day
        // numbers. The last day of a month seen on the 1st falls through to the different-month
        // branch.
        isTheSame(
            this, Calendar.YEAR, currentDate
        ) && isTheSame(
            this, Calendar.MONTH, currentDate
        ) && isYesterday(this) -> {
            convertDateTo(this, "${context.getString(R.string.yesterday)}, HH:mm")
        }
        // WEEK_OF_MONTH follows the default locale's first day of week, so the locale decides
        // which recent dates get a weekday name.
        isTheSame(
            this, Calendar.YEAR, currentDate
        ) && isTheSame(
            this, Calendar.MONTH, currentDate
        ) && isTheSame(
            this, Calendar.WEEK_OF_MONTH, currentDate
        ) && !isYesterday(this) -> {
            convertDateTo(this, "EE, HH:mm")
        }
        // This branch and the next produce the same pattern, and between them they cover every
        // remaining date in the current year.
        isTheSame(
            this, Calendar.YEAR, currentDate
        ) && isTheSame(
            this, Calendar.MONTH, currentDate
        ) && !isTheSame(
            this, Calendar.WEEK_OF_MONTH, currentDate
        ) -> {
            convertDateTo(this, "dd MMM HH:mm")
        }
        isTheSame(
            this, Calendar.YEAR, currentDate
        ) && !isTheSame(
            this, Calendar.MONTH, currentDate
        ) -> {
            convertDateTo(this, "dd MMM HH:mm")
        }
        // Month names come from the default locale through MMM.
        !isTheSame(
            this, Calendar.YEAR, currentDate
        ) -> {
            convertDateTo(this, "dd.MMM.yyyy, HH:mm")
        }
        else -> ""
    }
}

/**
 * Compares a single Calendar field, using one calendar in the default zone and locale. The same
 * field can match in different years, so callers check the larger fields first.
 */
private fun isTheSame(date1: Date, calendarValue: Int, date2:Date):Boolean{
    val calendar = GregorianCalendar.getInstance()
    calendar.time = date1
    val field1 = calendar.get(calendarValue)
    calendar.time = date2
    val field2 = calendar.get(calendarValue)

    return field2 == field1
}

/**
 * Each call builds a new formatter, so no SimpleDateFormat state is shared between callers.
 */
private fun convertDateTo(date: Date, pattern:String):String{
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

/**
 * Only day-of-month numbers are compared: a date counts when its day is exactly one less than
 * today's, whatever its month or year. On the 1st, no date qualifies.
 */
private fun isYesterday(date:Date):Boolean{
    val currentDayOfMonth = GregorianCalendar.getInstance().get(Calendar.DAY_OF_MONTH)
    val calendar = GregorianCalendar.getInstance()
    calendar.time = date
    return currentDayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)+1
}

/**
 * Assigning the flags replaces any visibility flags set before rather than adding to them.
 */
fun AppCompatActivity.hideSystemUI() {
    // Enables "sticky immersive" mode.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Hide the nav bar and status bar
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}


/**
 * activeNetworkInfo is null when no network is active, which gives false.
 */
fun isNetworkAvailable(context : Context) : Boolean {
    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Draws an opaque rounded rectangle, with the given pixel radius, on a transparent ARGB_8888
 * canvas. It then draws this bitmap with SRC_IN, which keeps source pixels only inside that shape,
 * so the corners come out transparent.
 */
fun Bitmap.getRoundedCornerBitmap(pixels: Int): Bitmap {
    val output = Bitmap.createBitmap(
        this.width,
        this.height, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, this.width, this.height)
    val rectf = RectF(rect)
    val roundPx = pixels.toFloat()
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    // The shape's colour never reaches the output, because SRC_IN uses only its alpha.
    paint.color = 0xff424242.toInt()
    canvas.drawRoundRect(rectf, roundPx, roundPx, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)
    return output
}

// Only the first running process is checked: 1 - our app in foreground,
// 3 - our app in background, 2 - another process, 0 - no process info.
fun callHandleType(context: Context): Int {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = am.runningAppProcesses

    // A null or empty process list skips the loop and returns 0.
    if (runningAppProcesses != null){
        for (runningAppProcess in runningAppProcesses) {
            return if (runningAppProcess.processName == context.packageName) {
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or service,
                // counts as background and returns 3.
                if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    1
                } else {
                    3
                }
            } else {
                2
            }
        }
    }
    return 0
}
