/*
 * Works out how long is left until a release date, as years, months and days, plus the percent of
 * the conclusion-to-release span already gone. It also picks the Russian word form that goes with
 * each count. calculateYearMonthDayBeforeRelease writes all these results into public mutable
 * fields, so callers must run it before reading them. getDaysMinus and the declension helpers
 * exist only to feed that calculation. The view model also pops the back stack through the
 * inherited nav controller and forwards analytics events.
 */
package org.veltelin.mobileclient.more.calendar

import android.app.Application
import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Years
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private var userEventsAnalyticsRepository: UserEventsAnalyticsRepository,
    app: Application
): NavCompViewModel(app) {

    val sdfDateFormat = "dd.MM.yyyy"

    val sdfDateFormatFullMonthName = "d MMMM yyyy"

    /**
     * The three counts stay 0 until calculateYearMonthDayBeforeRelease runs.
     */
    var yearsRemain = 0

    var monthsRemain = 0

    var daysRemain = 0

    /**
     * Truncated integer percent of elapsed time. It goes below 0 before the conclusion date and
     * above 100 after the release date.
     */
    var progress = 0

    /**
     * These defaults are the forms the declension helpers return for 0.
     */
    var yearsDeclensionText = "ЛЕТ"

    var monthsDeclensionText = "МЕСЯЦЕВ"

    var daysDeclensionText = "ДНЕЙ"


    fun back() {
        // Skipped when no nav controller is attached.
        navController?.popBackStack()
    }

    fun yandexEvent(event: String){
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    /**
     * Joda counts whole calendar units from today's date, so the time of day is dropped. Years
     * come from yearsBetween; months are total months minus years×12, so 27 months over 2 years
     * gives 3.
     */
    fun calculateYearMonthDayBeforeRelease(dateConclusion: Long, releaseDate: Long) {
        yearsRemain = Years.yearsBetween(LocalDate(Date()), LocalDate(releaseDate)).years
        monthsRemain = Months.monthsBetween(LocalDate(Date()), LocalDate(releaseDate)).months - yearsRemain * 12
        // From the total days this subtracts the days getDaysMinus gives to the months between now
        // and release, leaving a day remainder.
        daysRemain = Days.daysBetween(LocalDate(Date()), LocalDate(releaseDate)).days - getDaysMinus(releaseDate)
        Log.d("TIME_REMAIN", "days = $daysRemain")
        // A remainder of 31 or more loses one 30-day block, so 45 becomes 15; the month count is
        // not raised for it.
        if (daysRemain >= 31) daysRemain -= 30
        // Exactly 30 days rolls into one more month. When months are already 11, the next check
        // carries the rollover into a whole year instead. Only one of the two checks can fire.
        if (daysRemain == 30 && monthsRemain != 11){
            daysRemain = 0
            monthsRemain += 1
        }
        if (daysRemain == 30 && monthsRemain == 11){
            daysRemain = 0
            monthsRemain = 0
            yearsRemain += 1
        }
        yearsDeclensionText = getYearsDeclension(yearsRemain)
        monthsDeclensionText = getMonthsDeclension(monthsRemain)
        daysDeclensionText = getDaysdeclension(daysRemain)
        val timeGone = Date().time - dateConclusion
        val timeAll = releaseDate - dateConclusion
        // Multiplying by 100 before the Long division keeps precision. With conclusion 0, release
        // 1000 ms and now 250 ms, 25000/1000 gives 25. If release equals conclusion, timeAll is 0
        // and the division throws ArithmeticException.
        progress = ((timeGone * 100) / timeAll).toInt()
        Log.d("TIME_REMAIN", "years = $yearsRemain month = $monthsRemain days = $daysRemain")
    }

    /**
     * Adds up the days in whole calendar months strictly between the current month and the release
     * month. It uses a non-leap table and adds 1 for a leap February. If the release year is
     * earlier than this year, it returns 0.
     */
    fun getDaysMinus(releaseDate: Long): Int{

        // Locale.UK gives ASCII digits, so toInt() can parse the formatted year and month.
        val yearNow = SimpleDateFormat("yyyy", Locale.UK).format(Date()).toInt()
        val yearSave = SimpleDateFormat("yyyy", Locale.UK).format(releaseDate).toInt()
        val monthNow = SimpleDateFormat("M", Locale.UK).format(Date()).toInt()
        val monthSave = SimpleDateFormat("M", Locale.UK).format(releaseDate).toInt()
        //получаем число дней в месяцах
        val days = arrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        var dayTotal = 0;
        if (yearNow == yearSave) {
            // Same year, now March, release June, not a leap year: 30 + 31 = 61, then minus 1
            // gives 60. When both dates fall in the same month the range is empty and the result
            // is -1.
            for (i in (monthNow + 1)..monthSave - 1) {
                dayTotal += days[i - 1]
                if (i == 2 && isLeapYears(yearNow)) {
                    dayTotal++
                }
            }
            dayTotal--
        } else if (yearNow <= yearSave) {
            // Different years, now November, release February: December gives 31 and January gives
            // 31, so the result is 62. Each year strictly between adds 365, or 366 when it is a
            // leap year.
            for (i in yearNow..yearSave) {
                if (i == yearNow) {
                    for (j in monthNow + 1..12) {
                        dayTotal += days[j - 1]
                        //високосный?
                        if (j == 2 && isLeapYears(i)) {
                            dayTotal++
                        }
                    }
                } else if (i == yearSave) {
                    for (j in 1..monthSave - 1) {
                        dayTotal += days[j - 1]
                        //високосный?
                        if (j == 2 && isLeapYears(i)) {
                            dayTotal++
                        }
                    }
                } else {
                    dayTotal += 365

                    if (isLeapYears(i)) dayTotal++
                }
            }
        }
        return dayTotal
    }

    private fun isLeapYears(yearLeap: Int): Boolean {
        // Divisible by 4, except centuries not divisible by 400, so 8 and 400 give true and 100
        // gives false.
        if (yearLeap % 4 == 0) {
            if (yearLeap % 100 == 0) {
                if (yearLeap % 400 == 0) return true
            } else return true
        }
        return false
    }

    //Склонение слова лет в зависимости от числа
    private fun getYearsDeclension(numYears: Int): String {
        var declensions = "ЛЕТ"

        // Last two digits 11–14 give ЛЕТ. Otherwise a last digit of 1 gives ГОД and 2–4 gives
        // ГОДА, so 21 gives ГОД, 12 gives ЛЕТ and 22 gives ГОДА.
        if (numYears % 100 in 11..14) {
            declensions = "ЛЕТ"
        } else if (numYears % 10 == 1) { //число заканчивается на 1
            declensions = "ГОД"
        } else if (numYears % 10 in 2..4) { //число заканчивается на 2,3,4
            declensions = "ГОДА"
        }
        return declensions
    }

    //Склонение слова дней в зависимости от числа
    private fun getDaysdeclension(numDays: Int): String {
        var declensions = "ДНЕЙ"

        // Takes the tens digit of the last two digits; a 1 there means 10–19, which stays ДНЕЙ. So
        // 111 gives ДНЕЙ, 21 gives ДЕНЬ and 3 gives ДНЯ.
        var dayTen = numDays % 100
        dayTen /= 10

        if (dayTen == 1) {   //число от 10 до 19
            declensions = "ДНЕЙ"
        } else {
            dayTen = numDays % 10

            if (dayTen == 1) {   //число заканчивается на 1
                declensions = "ДЕНЬ"
            } else if (dayTen == 2 || dayTen == 3 || dayTen == 4) { //число заканчивается на 2,3,4
                declensions = "ДНЯ"
            }
        }
        return declensions
    }

    //Склонение слова месяцев в зависимости от числа
    private fun getMonthsDeclension(numMonths: Int): String {
        var declensions = "МЕСЯЦЕВ"

        // Only exact values are checked, not the last digit, so 21 would give МЕСЯЦЕВ.
        if (numMonths == 1) {   //число равно 1
            declensions = "МЕСЯЦ"
        } else if (numMonths in 2..4) { //число от 2 до 4
            declensions = "МЕСЯЦА"
        }
        return declensions
    }

}
