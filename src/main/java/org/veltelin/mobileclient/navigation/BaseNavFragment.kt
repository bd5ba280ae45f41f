package org.veltelin.mobileclient.navigation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import org.veltelin.mobileclient.core.BaseFragment
import org.veltelin.mobileclient.core.BottomNavigationHost
import org.veltelin.mobileclient.core.Tab

abstract class BaseNavFragment(
    @LayoutRes layoutResource: Int
) : BaseFragment(layoutResource) {

    open var tab: Tab = Tab.EMPTY
    abstract val viewModel: NavCompViewModel?
    abstract val navController: NavController

    /**
     * Marks this fragment's tab as active, but only when the hosting activity implements
     * BottomNavigationHost. A screen that names no tab marks Tab.EMPTY, which leaves the bar's
     * selection as it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is BottomNavigationHost) {
            val host = activity as BottomNavigationHost
            tab.also {
                host.activateTab(it)
            }
        }
    }

    /**
     * This runs on every resume, so the view model always navigates through the controller of the
     * most recently resumed fragment.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.also { it.navController = navController }
    }
}
