/*
 * Robolectric tests for the More menu and the screens it opens, against a StubServer on port 8089.
 * Each test starts a SignedInApp already on the More menu and runs its steps with that helper's
 * click, dialog, view, toast and destination accessors. Server effects are checked through the
 * requests StubServer records per endpoint. The calendar tests compute release dates that produce
 * given counts of years, months and days left, using Joda-Time the way the screen's text is
 * checked, then compare the numbers and Russian word forms shown.
 */
package org.veltelin.mobileclient.more

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.joda.time.Months
import org.joda.time.Years
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.CalendarDateInfo
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.more.faq.FaqFragment
import org.veltelin.mobileclient.setings.SettingsMainFragment
import org.veltelin.mobileclient.stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MoreTest {

    private lateinit var server: StubServer
    private lateinit var app: SignedInApp

    @Before
    fun start() {
        server = StubServer(8089).apply { start() }
        app = SignedInApp(server).openMore()
    }

    @After
    fun stop() = server.stop()

    companion object {
        // JUnit 4 requires @BeforeClass methods to be static; @JvmStatic in the companion makes
        // this one static, so it runs once before all tests in the class.
        @JvmStatic
        @BeforeClass
        fun keepJvm() = SignedInApp.keepJvmOnBackgroundCrashes()
    }

    @Test
    fun menuRequestsCallbackAndTestCallThenItsRating() = with(app) {
        click(R.id.requestCallItem)
        clickInDialog("RequestCallDialog", R.id.dialogRequestBtn)
        waitFor("callback toast") { toast == string(R.string.callbackRequested) }
        // Each request goes to the server exactly once.
        assertEquals(1, server.received("callme").size)

        click(R.id.testCallItem)
        clickInDialog("TestCallDialog", R.id.dialogRequestBtn)
        waitFor("rating dialog") { dialog("RatingCallDialog") != null }
        assertEquals(1, server.received("testcall").size)
        clickInDialog("RatingCallDialog", R.id.dialogRequestBtn)
        waitFor("feedback toast") { toast == string(R.string.feedbackSent) }
        // The rating sent after a test call is posted to debriefing and carries "test":true.
        assertTrue(server.received("debriefing").single().contains("\"test\":true"))

        // Each menu item must open its own screen. Popping back returns to the menu before the
        // next item is tried.
        for ((item, screen) in listOf(R.id.profileItem to R.id.profileFragment, R.id.faqItem to R.id.faqFragment,
                R.id.calendarItem to R.id.calendarFragment, R.id.debugItem to R.id.debugFragment)) {
            click(item)
            assertEquals(screen, destination)
            nav.popBackStack()
            idle()
        }
        assertEquals(R.id.moreMenuFragment, destination)
    }

    @Test
    fun faqShowsTheHelpPageAndBackWalksItsHistoryThenLeaves() = with(app) {
        click(R.id.faqItem)
        val page = shadowOf(view<WebView>(R.id.faqWV))
        waitFor("help page") { page.lastLoadDataWithBaseURL?.data?.contains("Questions and answers") == true }

        // While the page can go back, back walks the page history and the screen stays open.
        page.setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        page.setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.lastLoadedUrl.startsWith("javascript:"))
        // The page script reports whether it went back itself; only "no" leaves the screen.
        val js = page.getJavascriptInterface("android") as FaqFragment.JsCallback
        js.wvBtnPressed(true)
        idle()
        assertEquals(R.id.faqFragment, destination)
        js.wvBtnPressed(false)
        idle()
        assertEquals(R.id.moreMenuFragment, destination)
    }

    @Test
    fun calendarValidatesItsDates() = with(app) {
        click(R.id.calendarItem)
        click(R.id.addDateBtn)
        val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val dateNow = LocalDate.now()
        // Each case fails a different check: an empty conclusion date, a missing release date,
        // then a release date equal to the conclusion date. Each shows its message in the error
        // dialog.
        for ((conclusion, release, message) in listOf(
            Triple("", "", R.string.conclusionDateNotFilled),
            Triple(dateNow.minusYears(1).format(format), "", R.string.dateOfReleaseIsNotFilled),
            Triple(dateNow.format(format), dateNow.format(format), R.string.dateOfReleaseIsLessThanDateOfImprisonment)
        )) {
            view<TextView>(R.id.dateConclusionET).text = conclusion
            view<TextView>(R.id.releaseDateET).text = release
            click(R.id.saveCaledarBtn)
            val error = dialog("ErrorDialog")!!
            assertEquals(string(message), error.requireView().findViewById<TextView>(R.id.errorMessageTV).text.toString())
            error.dismiss()
            idle()
        }
        // None of the failed saves stored a release date.
        assertEquals(0L, CalendarDateInfo(this.app).releaseDate)

        // A valid pair is stored as a positive timestamp, and the reopened screen shows the saved
        // name.
        assertTrue(save("Иван", dateNow.minusYears(1), dateNow.plusYears(1).plusDays(40)) > 0)
        assertEquals("Иван", view<TextView>(R.id.nameCalendar).text.toString())

        click(R.id.deleteCaledarBtn)
        assertEquals(R.id.moreMenuFragment, destination)
        assertEquals(0L, CalendarDateInfo(this.app).releaseDate)
        click(R.id.calendarItem)
        // After deletion, the calendar opens on its first-entry layout again.
        assertEquals(View.VISIBLE, view<View>(R.id.layoutFirstAddDate).visibility)
    }

    @Test
    fun calendarCountsTheTimeLeftWithItsDeclensionsAndCarries() = with(app) {
        // Years, whole months allowed, days wanted -> shown years, months, days with their words.
        val cases = listOf<Pair<Triple<Int, IntRange, Int>, (Int) -> List<String>>>(
            Triple(21, 2..4, 21) to { m -> listOf("21", "ГОД", "$m", "МЕСЯЦА", "21", "ДЕНЬ") },
            Triple(12, 5..10, 22) to { m -> listOf("12", "ЛЕТ", "$m", "МЕСЯЦЕВ", "22", "ДНЯ") },
            // 30 days make one more month...
            Triple(2, 0..3, 30) to { m -> listOf("2", "ГОДА", "${m + 1}", if (m == 0) "МЕСЯЦ" else "МЕСЯЦА", "0", "ДНЕЙ") },
            // ...and after 11 months one more year (no date gives this on the 1st of March).
            Triple(2, 11..11, 30) to { _ -> listOf("3", "ГОДА", "0", "МЕСЯЦЕВ", "0", "ДНЕЙ") }
        )
        click(R.id.calendarItem)
        click(R.id.addDateBtn)
        for ((wanted, shown) in cases) {
            // A case is skipped when no release date gives those numbers today.
            val (release, months) = releaseDate(wanted.first, wanted.second, wanted.third) ?: continue
            save("", LocalDate.now().minusYears(1), release)
            // Years, months and days are compared with their word forms in screen order.
            assertEquals(shown(months), listOf(R.id.yearsBeforeRelease, R.id.yearsDeclensionTV, R.id.monthsBeforeRelease,
                R.id.monthsDeclensionTV, R.id.daysBeforeRelease, R.id.daysDeclensionTV).map { view<TextView>(it).text.toString() })
        }
    }

    /**
     * A release date [years] and some of [months] ahead (whole ones) whose remaining days (the rest
     * of this month plus the release day, less 30 when over 30) come to [days], with its months;
     * null when no date gives that today.
     */
    private fun releaseDate(years: Int, months: IntRange, days: Int): Pair<LocalDate, Int>? {
        // Tries months 0 to 16 beyond now plus years, and for each tries a release day d with
        // (length of this month − today's day) + d equal to days or days + 30. Example: on 10 June
        // with days 21, d = 21 − 30 + 10 = 1, giving 20 days left in June plus the 1st. A
        // candidate is kept only if it is a real day of that month and Joda-Time's whole years and
        // remaining months between today and it match.
        val now = LocalDate.now()
        for (shift in 0..16) {
            val month = YearMonth.from(now).plusYears(years.toLong()).plusMonths(shift.toLong())
            for (day in listOf(days, days + 30).map { it - now.lengthOfMonth() + now.dayOfMonth }) {
                if (day !in 1..month.lengthOfMonth()) continue
                val jodaNow = org.joda.time.LocalDate()
                val jodaRelease = org.joda.time.LocalDate(month.year, month.monthValue, day)
                val y = Years.yearsBetween(jodaNow, jodaRelease).years
                // Joda-Time counts whole months over the full span, so the whole years are
                // subtracted to leave the months past the last full year.
                val m = Months.monthsBetween(jodaNow, jodaRelease).months - 12 * y
                if (y == years && m in months) return month.atDay(day) to m
            }
        }
        return null
    }

    /** Saves the dates on the calendar screen and opens it again; returns the stored release date. */
    private fun SignedInApp.save(name: String, conclusion: LocalDate, release: LocalDate): Long {
        val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        view<TextView>(R.id.nameET).text = name
        view<TextView>(R.id.dateConclusionET).text = conclusion.format(format)
        view<TextView>(R.id.releaseDateET).text = release.format(format)
        click(R.id.saveCaledarBtn)
        // A valid save returns to the More menu; reopening the calendar shows the saved data.
        assertEquals(R.id.moreMenuFragment, destination)
        click(R.id.calendarItem)
        return CalendarDateInfo(this.app).releaseDate
    }

    @Test
    fun debugSendsTheEventLogAndSharesIt() = with(app) {
        click(R.id.debugItem)
        click(R.id.sendBtn)
        waitFor("sent toast") { toast == string(R.string.logSent) }
        // The sent log includes the debug screen's own event.
        assertTrue(server.received("zlog").single().contains("screen_debug"))

        File(LoggerManager.getLocalFile()).delete()
        click(R.id.sendBtn)
        waitFor("not sent toast") { toast == string(R.string.logNotSent) }
        // With the local log file deleted, sending fails with the not-sent toast and makes no new
        // request.
        assertEquals(1, server.received("zlog").size)

        click(R.id.shareBtn)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared file goes out as a content Uri whose authority is the app's package name.
        assertEquals("org.veltelin.mobileclient", (share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))!!.authority)
    }

    @Test
    fun settingsToastsTheSubSettingResult() = with(app) {
        nav.navigate(R.id.settingsMainFragment)
        idle()
        assertTrue(fragment is SettingsMainFragment)
        click(R.id.someSettingBtn)
        assertEquals(R.id.someSettingFragment, destination)
        click(R.id.someSettingResultBtn)
        assertEquals(R.id.settingsMainFragment, destination)
        // Returning from the sub-setting brings back settings and shows the result as a toast.
        assertEquals(string(R.string.someSettingResult), toast)
    }
}
