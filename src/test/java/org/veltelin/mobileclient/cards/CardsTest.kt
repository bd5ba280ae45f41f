/*
 * Each test starts a StubServer and stores a session token it issued before any activity is built.
 * It then seeds that server's cards and balance and drives the screens by clicks and typed text.
 * Views are found through the activity, and the current screen is the nav host's primary
 * navigation fragment. Dialogs are found by tag in that screen's child fragment manager. waitFor
 * polls with main-looper time and real sleeps, treating a throwing condition as false, since the
 * views it reads may not exist yet.
 */
package org.veltelin.mobileclient.cards

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceFragmentArgs
import org.veltelin.mobileclient.session.PrefsStorageImpl
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * The cards screens against the server stand-in: the signed-in user opens the Cards tab, a card,
 * renames, deletes, adds and recharges cards, and recharges the account.
 */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private val phone = "79001234567"
    private lateinit var server: StubServer
    /**
     * Set by openCardsTab or directly by the account recharge test; every helper that reads views
     * needs it set first.
     */
    private lateinit var activity: MainActivity
    /**
     * waitFor's timeout message reads this, so it must be set before waitFor runs.
     */
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        server = StubServer(8089)
        server.start()
        // The session is written before any activity starts, so the splash finds the user signed
        // in.
        PrefsStorageImpl(RuntimeEnvironment.getApplication()).setInfo(SessionInfo(server.issueToken(phone)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Starts the app; once the splash has moved on, opens the Cards tab from the bottom bar. */
    private fun openCardsTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController()
        // One second of main-looper time lets the splash move on before the tab is changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId = R.id.cardsMenuItem
        // Ready when the list screen shows at least one row, or when the empty text is shown; &&
        // binds tighter than ||, so the empty text alone is enough.
        waitFor { nav.currentDestination?.id == R.id.cardsListFragment && rows().childCount > 0 || view<View>(R.id.emptyCardsTV).isShown }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // Main-looper time goes first, so a condition that holds after idling returns without
            // a real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The condition may throw while its views are missing; runCatching turns that into
            // false for this pass.
            if (runCatching(condition).getOrDefault(false)) return
            // After 5 s check throws an IllegalStateException naming the current destination's
            // label, which fails the test.
            check(System.currentTimeMillis() < end) { "timed out on ${nav.currentDestination?.label}" }
            Thread.sleep(20)
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun type(id: Int, text: String) = view<TextInputEditText>(id).setText(text)
    private fun rows() = view<RecyclerView>(R.id.cardsRV)
    /**
     * The double bangs fail the test when there is no nav host or no current screen.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    /** The view of the dialog shown with this tag by the current screen, or null. */
    private fun dialog(tag: String): View? = screen().childFragmentManager.findFragmentByTag(tag)?.view

    private fun openCard(position: Int) {
        // The view holder is null, and the double bang fails, if that position is not laid out.
        rows().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Done once the details screen is current and its loader is GONE.
        waitFor { nav.currentDestination?.id == R.id.cardsDetailsFragment && view<View>(R.id.loader).visibility == View.GONE }
    }

    @Test
    fun cardsTabListsTheAccountCards() {
        // Cards appear in the order they were added: the first added is at position 0.
        server.addCard(phone, "1111222233", "150.5")
        server.addCard(phone, "4444555566", "0")
        openCardsTab()

        assertEquals(R.id.cardsMenuItem, view<BottomNavigationView>(R.id.bottomNavBar).selectedItemId)
        assertEquals(2, rows().adapter!!.itemCount)
        val first = rows().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1111222233", first.findViewById<TextView>(R.id.cardNumberTV).text.toString())
        // Amounts are shown with a comma and two decimals: 150.5 becomes 150,50 and 75 becomes
        // 75,00.
        assertEquals("150,50", first.findViewById<TextView>(R.id.cardAmountTV).text.toString())
        assertFalse(view<View>(R.id.emptyCardsTV).isShown)
    }

    @Test
    fun noCardsShowsTheEmptyText() {
        openCardsTab()
        assertEquals(0, rows().adapter!!.itemCount)
        assertTrue(view<View>(R.id.emptyCardsTV).isShown)
    }

    @Test
    fun cardDetailsShowTheCardAndRenameChangesItsOwner() {
        server.addCard(phone, "1111222233", "75")
        openCardsTab()
        openCard(0)
        assertEquals("1111222233", text(R.id.cardNumberTV))
        assertEquals("75,00", text(R.id.amountTV))
        // A card with no owner name shows an empty name.
        assertEquals("", text(R.id.fioTV))

        view<View>(R.id.editCardLayout).performClick()
        waitFor { nav.currentDestination?.id == R.id.renameCardFragment }
        type(R.id.cardNameET, "Ivanova Anna")
        view<Button>(R.id.doneBtn).performClick()
        // Back on the details screen, the name shown is the new owner.
        waitFor { nav.currentDestination?.id == R.id.cardsDetailsFragment && text(R.id.fioTV) == "Ivanova Anna" }

        // An empty name is refused by the server: the error shows and the screen stays.
        view<View>(R.id.editCardLayout).performClick()
        waitFor { nav.currentDestination?.id == R.id.renameCardFragment }
        type(R.id.cardNameET, "")
        view<Button>(R.id.doneBtn).performClick()
        waitFor { dialog("ErrorDialog") != null }
        // The failed rename leaves the rename screen current.
        assertEquals(R.id.renameCardFragment, nav.currentDestination?.id)
    }

    @Test
    fun deletingACardAsksFirstThenRemovesIt() {
        server.addCard(phone, "1111222233", "10")
        server.addCard(phone, "4444555566", "20")
        openCardsTab()
        // Position 1 is the second card, 4444555566, so after the delete only 1111222233 is left.
        openCard(1)

        view<View>(R.id.deleteCardLayout).performClick()
        waitFor { dialog("CardDeleteDialog") != null }
        // Cancel closes the dialog and deletes nothing.
        dialog("CardDeleteDialog")!!.findViewById<Button>(R.id.dialogCancelBtn).performClick()
        waitFor { dialog("CardDeleteDialog") == null }
        assertEquals(R.id.cardsDetailsFragment, nav.currentDestination?.id)

        view<View>(R.id.deleteCardLayout).performClick()
        waitFor { dialog("CardDeleteDialog") != null }
        dialog("CardDeleteDialog")!!.findViewById<Button>(R.id.dialogDeleteBtn).performClick()
        // Delete returns to the list, which now holds one card.
        waitFor { nav.currentDestination?.id == R.id.cardsListFragment && rows().adapter!!.itemCount == 1 }
        assertEquals("1111222233", rows().findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.cardNumberTV).text.toString())
    }

    @Test
    fun addingACardNeedsANumberAndShowsTheCardInTheList() {
        server.addCard(phone, "1111222233", "10")
        openCardsTab()
        view<Button>(R.id.addCardBtn).performClick()
        waitFor { nav.currentDestination?.id == R.id.cardAddingFragment }
        // With no number typed, the add button is disabled.
        assertFalse(view<Button>(R.id.addCardBtn).isEnabled)

        // A card that is already added is refused: the error shows and the screen stays.
        type(R.id.cardNumberField, "1111222233")
        // Any typed number enables it.
        assertTrue(view<Button>(R.id.addCardBtn).isEnabled)
        view<Button>(R.id.addCardBtn).performClick()
        waitFor { dialog("ErrorDialog") != null }
        assertEquals(R.id.cardAddingFragment, nav.currentDestination?.id)

        type(R.id.cardNumberField, "7777888899")
        view<Button>(R.id.addCardBtn).performClick()
        // The new card is appended after the existing one, at position 1.
        waitFor { nav.currentDestination?.id == R.id.cardsListFragment && rows().adapter!!.itemCount == 2 }
        assertEquals("7777888899", rows().findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.cardNumberTV).text.toString())
    }

    /** Opens the recharge screen of the first card and waits for the payment methods. */
    private fun openRecharge() {
        openCardsTab()
        openCard(0)
        view<Button>(R.id.rechargeCardBTN).performClick()
        // The screen is ready when it shows two payment methods and its loader is not shown.
        waitFor {
            nav.currentDestination?.id == R.id.rechargeCardBalanceFragment &&
                    view<RadioGroup>(R.id.radioGroup).childCount == 2 && !view<View>(R.id.rechargeLoader).isShown
        }
    }

    /**
     * The second payment method pays from the account, and its label includes the account balance.
     */
    private fun accountMethod() = view<RadioGroup>(R.id.radioGroup).getChildAt(1) as RadioButton

    @Test
    fun rechargingFromTheAccountAsksThenRaisesTheCardBalance() {
        server.addCard(phone, "1111222233", "150.5")
        server.setBalance(phone, "1000.00")
        openRecharge()
        // The bank card method is checked at first.
        assertTrue((view<RadioGroup>(R.id.radioGroup).getChildAt(0) as RadioButton).isChecked)
        assertEquals("Bank card", (view<RadioGroup>(R.id.radioGroup).getChildAt(0) as RadioButton).text.toString())
        assertTrue(accountMethod().text.toString().contains("1000,00"))

        // From the account a sum under 100 is allowed.
        type(R.id.amountET, "50")
        // With the bank card still checked, 50 keeps the button disabled; choosing the account
        // enables it for the same sum.
        assertFalse(view<Button>(R.id.rechargeCardBalanceBTN).isEnabled)
        accountMethod().performClick()
        assertTrue(view<Button>(R.id.rechargeCardBalanceBTN).isEnabled)
        // An empty sum disables the button under either method.
        type(R.id.amountET, "")
        assertFalse(view<Button>(R.id.rechargeCardBalanceBTN).isEnabled)
        type(R.id.amountET, "300")
        view<Button>(R.id.rechargeCardBalanceBTN).performClick()
        waitFor { dialog("PaymentConfirmationDialog") != null }
        assertTrue(dialog("PaymentConfirmationDialog")!!.findViewById<TextView>(R.id.textTV).text.contains("1111222233"))
        // Confirming sends the payment, which takes the sum from the account and adds it to the
        // card.
        dialog("PaymentConfirmationDialog")!!.findViewById<Button>(R.id.dialogRequestBtn).performClick()

        // 150.50 plus 300 gives 450,50 on the card, and 1000 minus 300 leaves 700,00 in the
        // account label.
        waitFor { text(R.id.amountTV) == "450,50" && accountMethod().text.toString().contains("700,00") }
        // The account method is still selected after the balances reload.
        assertTrue(accountMethod().isChecked)
        assertEquals(activity.getString(R.string.cardToppedUpSuccessfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rechargingFromTheAccountWithoutEnoughMoneyShowsTheDialog() {
        server.addCard(phone, "1111222233", "0")
        // A balance of 100 cannot cover 500, so the recharge is refused.
        server.setBalance(phone, "100.00")
        openRecharge()
        accountMethod().performClick()
        type(R.id.amountET, "500")
        view<Button>(R.id.rechargeCardBalanceBTN).performClick()
        waitFor { dialog("ErrorDialog") != null }
        assertEquals(activity.getString(R.string.insufficientFunds),
            dialog("ErrorDialog")!!.findViewById<TextView>(R.id.errorTitleTV).text.toString())
        // The card balance stays at 0,00.
        assertEquals("0,00", text(R.id.amountTV))
    }

    @Test
    fun anotherMethodOpensThePaymentPageWithMethodSumAndCard() {
        server.addCard(phone, "1111222233", "0")
        server.setBalance(phone, "0")
        openRecharge()
        // An empty account cannot pay.
        assertFalse(accountMethod().isEnabled)

        // Preset 2 fills 700 into the sum field and stays checked.
        view<MaterialButton>(R.id.rechargeBalanceSum2).performClick()
        assertEquals("700", text(R.id.amountET))
        assertTrue(view<MaterialButton>(R.id.rechargeBalanceSum2).isChecked)
        view<Button>(R.id.rechargeCardBalanceBTN).performClick()
        waitFor { nav.currentDestination?.id == R.id.webViewFragment }
        // The web view loads the server's pay page with method, sum and card as query parameters;
        // method=card is the bank card method.
        assertEquals("${server.url()}pay?method=card&sum=700&card=1111222233",
            shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
        // The page may finish loading after the user has gone back.
        val webView = view<WebView>(R.id.webView)
        // Back leaves the web view before its page has finished loading.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The late onPageFinished is delivered by hand to the same client after the screen is
        // gone.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // The late callback navigates nowhere; the recharge screen stays current.
        assertEquals(R.id.rechargeCardBalanceFragment, nav.currentDestination?.id)
    }

    @Test
    fun accountRechargeTakesSumsFrom100To60000() {
        // No tab is opened: the test navigates straight to the account recharge screen with a
        // Balance holding only an account number.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The arguments come from the screen's own args class, so the bundle keys match what the
        // screen reads.
        nav.navigate(R.id.rechargeAccountBalanceFragment,
            RechargeAccountBalanceFragmentArgs(Balance(accountNumber = "55501234")).toBundle())
        waitFor { nav.currentDestination?.id == R.id.rechargeAccountBalanceFragment && !view<View>(R.id.rechargeAccountBalanceLoader).isShown }
        assertEquals("55501234", text(R.id.accountNumberTV))

        val button = view<Button>(R.id.rechargeAccountBalanceBTN)
        // 99 is below the minimum: the button is off, yet the wrong-amount text stays hidden.
        type(R.id.amountET, "99")
        assertFalse(button.isEnabled)
        assertFalse(view<View>(R.id.wrongAmountTV).isShown)
        // 60001 is above the maximum, which both disables the button and shows the wrong-amount
        // text.
        type(R.id.amountET, "60001")
        assertFalse(button.isEnabled)
        assertTrue(view<View>(R.id.wrongAmountTV).isShown)
        // 60000 is still accepted, so the maximum is inclusive.
        type(R.id.amountET, "60000")
        assertTrue(button.isEnabled)
        assertFalse(view<View>(R.id.wrongAmountTV).isShown)

        // A preset fills the sum; tapping it again clears it.
        view<MaterialButton>(R.id.rechargeBalanceSum4).performClick()
        assertEquals("1500", text(R.id.amountET))
        view<MaterialButton>(R.id.rechargeBalanceSum4).performClick()
        assertEquals("", text(R.id.amountET))
        // The cleared sum disables the button again.
        assertFalse(button.isEnabled)

        // Preset 1 fills 500.
        view<MaterialButton>(R.id.rechargeBalanceSum1).performClick()
        button.performClick()
        waitFor { nav.currentDestination?.id == R.id.webViewFragment }
        // The account number goes in the card parameter, and the method is card here as well.
        assertEquals("${server.url()}pay?method=card&sum=500&card=55501234", shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
