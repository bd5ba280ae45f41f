/*
 * Lets screens reach the host activity's tab bar to mark or open a Tab.
 */
package org.veltelin.mobileclient.core

/**
 * An activity with the bottom tab bar: activateTab only marks a tab, openTab navigates to it.
 */
interface BottomNavigationHost {
    fun activateTab(tab: Tab)
    fun openTab(tab: Tab)
}
