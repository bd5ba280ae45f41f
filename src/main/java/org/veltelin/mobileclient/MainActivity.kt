/*
 * Hosts the bottom navigation bar and maps its four menu items to tabs that navigate through
 * global actions and report one metrics event per tab. currentOpenedTab is the shared state: the
 * selection listener, activateTab and the saved instance state all read or write it, and a
 * selection that matches it causes no navigation. The bar's visibility and the current tab are
 * saved and restored across recreation. The lifecycle callbacks log active, background, push-open
 * and terminate events.
 */
package org.veltelin.mobileclient

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.metrica.YandexMetrica

import dagger.hilt.android.AndroidEntryPoint

import androidx.navigation.ActionOnlyNavDirections

import org.veltelin.mobileclient.core.BottomBarHideable
import org.veltelin.mobileclient.core.BottomNavigationHost
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.WaysToOpenApp
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.logging.ZtcEventValue

private const val IS_TABBAR_VISIBLE = "IS_TABBAR_VISIBLE"
private const val CURRENT_TAB = "CURRENT_TAB"

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), BottomNavigationHost, BottomBarHideable {
    /**
     * Null until a tab is selected or activated; each new selection is compared with it so repeats
     * are dropped.
     */
    private var currentOpenedTab: Tab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        findViewById<BottomNavigationView>(R.id.bottomNavBar).setOnNavigationItemSelectedListener {
            val tab = getTabByMenuItemId(it.itemId)
            // Both branches return true, which keeps the item shown as selected. Only a change of
            // tab navigates, so tapping the open tab again does nothing.
            return@setOnNavigationItemSelectedListener if (currentOpenedTab == tab) {
                true
            } else {
                currentOpenedTab = tab
                openTab(tab)
                true
            }
        }
    }

    /**
     * Records the tab before touching the bar, so the selection listener fired by setting
     * selectedItemId sees the same tab and skips openTab. For example, activateTab(CARDS)
     * highlights the cards item without navigating again. EMPTY leaves the bar's selection as it
     * is.
     */
    override fun activateTab(tab: Tab) {
        currentOpenedTab = tab

        if (tab != Tab.EMPTY) {
            findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId =
                getMenuItemId(tab)
        }
    }

    override fun openTab(tab: Tab) {
        when (tab) {
            Tab.HOME -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_nav_home))
                menu_bottom("main_bottom")
            }
            Tab.CARDS -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_nav_cards))
                menu_bottom("cards_bottom")
            }
            Tab.CALLS -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_nav_calls))
                menu_bottom("calls_bottom")
            }
            Tab.MORE -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_nav_additionally))
                menu_bottom("more_bottom")
            }
            // EMPTY triggers no navigation and no event.
            Tab.EMPTY -> {

            }
        }
    }

    /**
     * Sends the named event to Yandex Metrica with an empty attribute map.
     */
    private fun menu_bottom(event: String) {
        YandexMetrica.reportEvent(event, HashMap<String, Any>())
    }

    @IdRes
    private fun getMenuItemId(tab: Tab): Int =
        when (tab) {
            Tab.HOME -> R.id.homeMenuItem
            Tab.CARDS -> R.id.cardsMenuItem
            Tab.CALLS -> R.id.callsMenuItem
            Tab.MORE -> R.id.moreMenuItem
            Tab.EMPTY -> R.id.homeMenuItem
        }

    /**
     * Inverse of getMenuItemId for the four menu items; any other id maps to HOME.
     */
    private fun getTabByMenuItemId(@IdRes menuItemId: Int): Tab =
        when (menuItemId) {
            R.id.cardsMenuItem -> Tab.CARDS
            R.id.homeMenuItem -> Tab.HOME
            R.id.callsMenuItem -> Tab.CALLS
            R.id.moreMenuItem -> Tab.MORE
            else -> Tab.HOME
        }

    override fun hide() {
        findViewById<BottomNavigationView>(R.id.bottomNavBar).visibility = View.GONE
    }

    override fun show() {
        findViewById<BottomNavigationView>(R.id.bottomNavBar).visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val bottomNavBar = findViewById<BottomNavigationView>(R.id.bottomNavBar)
        // Saves only whether the bar is shown, so any state other than VISIBLE is restored as
        // hidden.
        outState.putBoolean(IS_TABBAR_VISIBLE, bottomNavBar.visibility == View.VISIBLE)
        // May store null when no tab has been opened yet; onRestoreInstanceState skips that case.
        outState.putSerializable(CURRENT_TAB, currentOpenedTab)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        if (savedInstanceState.containsKey(IS_TABBAR_VISIBLE)) {
            if (savedInstanceState.getBoolean(IS_TABBAR_VISIBLE)) {
                show()
            } else {
                hide()
            }
        }
        if (savedInstanceState.containsKey(CURRENT_TAB)) {
            if (savedInstanceState.getSerializable(CURRENT_TAB) != null) {
                // Goes through activateTab, so the bar reselects the tab without navigating again.
                activateTab(savedInstanceState.getSerializable(CURRENT_TAB) as Tab)
            }

        }
    }

    override fun onStart() {
        super.onStart()

        // The push key is read from the launching intent's extras. No value means a normal start,
        // which is logged as active.
        val msgId = intent.extras?.getString(WaysToOpenApp.ByPush.intentKey)

        if (msgId == null) {
            LoggerManager.logAppEvent(ZtcEventKey.APP_STATUS, "value ${ZtcEventValue.AppActive.name}")
        } else {
            // Values other than the two push values log nothing.
            if (msgId == WaysToOpenApp.ByPush.intentValue) {
                LoggerManager.logAppEvent(ZtcEventKey.APP_PUSHOPEN, null)
            }

            if (msgId == WaysToOpenApp.ByVoipPush.intentValue) {
                LoggerManager.logAppEvent(ZtcEventKey.APP_VOIPPUSHOPEN, null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        LoggerManager.logAppEvent(ZtcEventKey.APP_STATUS, "value ${ZtcEventValue.AppBackground.name}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged on every activity destruction, including recreation, not only when the process
        // ends.
        LoggerManager.logAppEvent(ZtcEventKey.APP_TERMINATE, null)
    }
}
