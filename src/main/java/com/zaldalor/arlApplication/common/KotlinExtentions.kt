/*
 * Helpers for views, strings and dates, written mostly as extension functions: enabling and
 * showing views, expand, collapse and rotate animations, resource URIs and dp conversion, URL and
 * placeholder formatting, toasts, and date parsing, formatting, comparison and countdown math. The
 * functions keep no state between calls. The two parsers read input as UTC, while formatting and
 * day comparison use the device's default time zone.
 */
package com.zaldalor.arlApplication.common

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.TextView
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Z pattern reads a numeric zone offset such as +0700; SIMPLE_DATE_FORMAT quotes 'Z', so it
 * matches a literal letter and sets no zone.
 */
val DATE_FORMAT_WITHOUT_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
val SIMPLE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * All three flags are changed together, so the view stops taking both touches and focus.
 */
fun View.disableView() {
    this.isEnabled = false
    this.isFocusable = false
    this.isClickable = false

}

fun View.enableView() {
    this.isEnabled = true
    this.isFocusable = true
    this.isClickable = true
}


fun Int.getUrl(context: Context): String {
    return (ContentResolver.SCHEME_ANDROID_RESOURCE
            + "://" + context.getPackageName()
            + "/" + this)
}


/**
 * Converts dp to pixels using the screen density, for example 16f at density 2 gives 32f.
 */
fun Float.toPx(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    context.resources.displayMetrics
)


/**
 * The parent's exact width with an unspecified height gives the full content height; the parent
 * must be a View, or the cast throws.
 */
fun View.expands() {
    this.measure(
        View.MeasureSpec.makeMeasureSpec((this.parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = this.measuredHeight

    // The view starts 1 px tall before it is shown, so it grows from almost nothing.
    this.layoutParams.height = 1
    this.visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // On the last frame the height becomes WRAP_CONTENT, so later content changes still
            // resize the view.
            this@expands.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()

            this@expands.requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    // The speed is about 1 ms per dp; a 300 px target at density 2 runs for 150 ms.
    animation.duration = (targetHeight / this.context.resources.displayMetrics.density).toInt().toLong()
    this.startAnimation(animation)
}

fun View.collapse() {
    // Uses the height from the last measure, so the view should already be laid out.
    val initialHeight = this.measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // On the last frame the view becomes GONE instead of shrinking to height 0.
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }

    animation.duration = (initialHeight / this.context.resources.displayMetrics.density).toInt().toLong()
    this.startAnimation(animation)
}

/**
 * Turns the view 180 degrees around its centre; fillAfter keeps the final angle, and rotateUp
 * turns it back.
 */
fun View.rotateDown() {
    val rotate = RotateAnimation(
        0f,
        180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    rotate.duration = 300
    rotate.interpolator = LinearInterpolator()
    rotate.fillAfter = true
    rotate.setFillEnabled(true)
    this.startAnimation(rotate)
}

fun View.rotateUp() {
    val rotate = RotateAnimation(
        180f,
        0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    rotate.duration = 300
    rotate.interpolator = LinearInterpolator()
    rotate.fillAfter = true
    rotate.setFillEnabled(true)
    this.startAnimation(rotate)
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * An empty string hides the layout just as null does.
 */
fun String?.hideIfNull(layout: View?, textview: TextView?) {
    if (this.isNullOrEmpty()) layout?.gone()
    else {
        textview?.text = this
        layout?.visible()
    }
}

/**
 * A non-empty value that doesn't start with "http" gets "https:" in front, so a value starting
 * with two slashes gains a scheme; null gives "".
 */
fun String?.checkUrl() = if (!TextUtils.isEmpty(this) && this != null && !this.startsWith("http")) "https:$this" else this ?: ""

fun String.toFormat(unFormatString: String) = String.format(this, *arrayOf(unFormatString, arrayOf("value"), this))

// Replaces placeholders written as {{key}}, %{key} or [key] with the matching values.
fun format(unformatLanguage: String?,args: Array<String>, values: Array<String>): CharSequence {
    return unformatLanguage?.let { str ->
        val list = arrayListOf<String>()
        if (str.contains("{{") && str.contains("}}")) {
            for (arg in args) {
                list.add("{{$arg}}")
            }
        } else if (str.contains("%{") && str.contains("}")) {
            for (arg in args) {
                list.add("%{$arg}")
            }
        } else if (str.contains("[") && str.contains("]")) {
            for (arg in args) {
                list.add("[$arg]")
            }
        }

        return TextUtils.replace(str, list.toTypedArray(), values)
    } ?: ""
}

/**
 * A null arg or value is replaced by an empty string.
 */
fun format(unformatLanguage: String?, arg: String?, value: String?) =  format(unformatLanguage, arrayOf(arg ?: ""), arrayOf(value ?: ""))

fun showToast(text: String, isLong: Boolean = false) {
    // Nothing is shown while Contextor.getInstance() has no context.
    Contextor.getInstance().context?.let { context ->
        Toast.makeText(context, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

/**
 * Text that fails to parse is logged and gives the current time, not null; other exceptions, such
 * as those from a bad pattern, still reach the caller.
 */
fun String.toDate(formatString: String = "yyyy-MM-dd"): Date {
    val cal = Calendar.getInstance()
    try {
         val fmt = SimpleDateFormat(formatString)
         fmt.timeZone = TimeZone.getTimeZone("UTC")
         cal.time = fmt.parse(this)
         return cal.time
    } catch (e: ParseException) {
        Log.e("", e.message)
    }
    return Date()
}

fun String.toDateTime(formatString: String = "yyyy-MM-dd HH:mm:ss"): Date {
    val cal = Calendar.getInstance()
    try {
        val fmt = SimpleDateFormat(formatString)
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        cal.time = fmt.parse(this)
        return cal.time
    } catch (e: ParseException) {
        Log.e("", e.message)
    }
    return Date()
}

/**
 * The year is moved forward by 543 before formatting in the Thai locale; the variant below formats
 * the date unchanged.
 */
fun getDateInThaiLanguage(format: String, date: Date): String {
    val date = getBuddhistEra(date)
    val locale = Locale("th", "TH")
    return SimpleDateFormat(format, locale).format(date)
}

fun getDateInThaiLanguageWithoutBuddhistEra(format: String, date: Date): String {
    val locale = Locale("th", "TH")
    return SimpleDateFormat(format, locale).format(date)
}

/**
 * Year, month and day are compared in the default time zone against the current time.
 */
fun isToday(date: Date): Boolean {
    val calendar = Calendar.getInstance()
    val calendarDate = Calendar.getInstance()

    calendar.time = date

    return calendar.get(Calendar.YEAR).equals(calendarDate.get(Calendar.YEAR))
            && calendar.get(Calendar.MONTH).equals(calendarDate.get(Calendar.MONTH)) && calendar
                    .get(Calendar.DAY_OF_MONTH).equals(
                        calendarDate.get(Calendar.DAY_OF_MONTH)
                    )
}

fun isSameDay(date1: Date, date2: Date): Boolean {
    val calendar = Calendar.getInstance()
    val calendarDate = Calendar.getInstance()

    calendar.time = date1
    calendarDate.time = date2

    return calendar.get(Calendar.YEAR).equals(calendarDate.get(Calendar.YEAR))
            && calendar.get(Calendar.MONTH).equals(calendarDate.get(Calendar.MONTH)) && calendar
                    .get(Calendar.DAY_OF_MONTH).equals(
                        calendarDate.get(Calendar.DAY_OF_MONTH)
                    )
}

fun getBuddhistEra(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(Calendar.YEAR, 543)
    return calendar.time
}

/**
 * True only if the date is at least 86,400,000 ms, or 24 hours, after now.
 */
fun isValidTimeForBooking(date: Date): Boolean {
    return (date.time - Date().time) >= (24 * 60 * 60 * 1000)
}

fun getValidTimeForBooking(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date.time + (24 * 60 * 60 * 1000)
    return calendar.time
}

fun getDate(time: Long): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return calendar.time
}

/**
 * Integer division truncates, so 47 hours gives 1, and an end before the start gives a negative
 * count.
 */
fun getDayDifference(startDate: Date, endDate: Date): Long {
    val different: Long = endDate.time - startDate.time

    val secondsInMilli: Long = 1000
    val minutesInMilli = secondsInMilli * 60
    val hoursInMilli = minutesInMilli * 60
    val daysInMilli = hoursInMilli * 24

    return different / daysInMilli
}

/**
 * The days fold into the hour field, so 90,061,000 ms, which is 1 d 1 h 1 min 1 s, gives
 * "25:01:01".
 */
fun getTimeCountDown(time: Long): String {
    val secondsInMilli: Long = 1000
    val minutesInMilli = secondsInMilli * 60
    val hoursInMilli = minutesInMilli * 60
    val daysInMilli = hoursInMilli * 24

    val elapsedDays = time / daysInMilli
    val elapsedHours = time % daysInMilli / hoursInMilli
    val elapsedMinutes = time % daysInMilli % hoursInMilli / minutesInMilli
    val elapsedSeconds = time % daysInMilli % hoursInMilli % minutesInMilli / secondsInMilli

    val elapsedHoursTotal = elapsedDays * 24 + elapsedHours

    return String.format(Locale("th"),
        "%02d:%02d:%02d",
        elapsedHoursTotal, elapsedMinutes, elapsedSeconds)
}

fun getRelativeTimeChatRoomList(date: Date): String {
    val currentDate = Date()
    // Days are counted from the start of the message's day, so late yesterday counts as one day.
    val startOfDay = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
    // A message from 23:00 yesterday, viewed at 08:00, is 32 hours after its day start, which
    // gives 1 and "Yesterday".
    val days = getDayDifference(startOfDay, currentDate)
    // Today shows HH:mm, 1 day shows "Yesterday" and 2 to 6 days show the weekday name. Anything
    // else, including future dates, shows a Thai dd/MM/yy date with the shifted year.
    return if (isToday(date)) date.toStringDate("HH:mm")
    else if (days == 1L) {
        "Yesterday"
    }
    else if (2L <= days && 6L >= days){
        date.toStringDate("EEEE")
    }
    else getDateInThaiLanguage("dd/MM/yy", date)
}

fun Long?.toStringDate(format:String): String{
    val formatter = SimpleDateFormat(format)

    return formatter.format(Date().apply {
        // Null becomes 0, which formats the epoch.
        time = this@toStringDate ?: 0L
    })
}

fun Date?.toStringDate(format:String): String{
    val formatter = SimpleDateFormat(format)

    // Any formatting exception, such as one from a null receiver, falls back to the current time.
    return try{
        formatter.format(this)
    }catch (e : Exception){
        formatter.format(Date())
    }

}

fun Context.dial(number: String){
    // ACTION_DIAL opens the dialer with the number filled in but doesn't place the call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel" , number , null)))
}
