/*
 * Shows the all-calls and missed-calls screens as two swipeable pages under a tab bar, and logs a
 * user-action event whenever a tab is selected. Everything is wired in onViewCreated: the page
 * list feeds the adapter, the mediator creates one tab per page and labels it by position, and the
 * selection listener picks the event by comparing tab text. The reduceDragSensitivity extension
 * changes the pager's inner RecyclerView through reflection so that a page change needs a longer
 * swipe.
 */
package org.veltelin.mobileclient.calls.view_pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.veltelin.mobileclient.calls.R
import org.veltelin.mobileclient.calls.all.CallsFragment
import org.veltelin.mobileclient.calls.missed.MissedCallsFragment
import org.veltelin.mobileclient.core.BaseFragment
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey

class ViewPagerFragment: BaseFragment(R.layout.fragment_view_pager) {

    override var needShowBottomBar: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List order sets page order, so index 0 and 1 must match the position labels assigned in
        // the mediator below.
        val fragmentList = listOf<Fragment>(
            CallsFragment(),
            MissedCallsFragment()
        )

        // The child fragment manager and this fragment's lifecycle are passed, so the pages live
        // as children of this fragment.
        view.findViewById<ViewPager2>(R.id.viewPager).adapter =
            ViewPagerAdapter(fragmentList, childFragmentManager, lifecycle)

        view.findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
        view.findViewById<ViewPager2>(R.id.viewPager).reduceDragSensitivity()

        // The lambda runs once per adapter position and attach() must be called for tabs to
        // appear; positions other than 0 or 1 would get no text.
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById<ViewPager2>(R.id.viewPager)) { tab, position ->
            when (position) {
                0 ->  tab.text = resources.getString(R.string.all)
                1 ->  tab.text = resources.getString(R.string.missed)
            }
        }.attach()

        requireView().findViewById<TabLayout>(R.id.tabLayout).isTabIndicatorFullWidth = false

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // The selected page is identified by its label text, so these checks depend on the
                // strings set in the mediator above.
                if(tab?.text == resources.getString(R.string.all))
                    LoggerManager.logUserActionEvent(ZtcEventKey.BTN_CALLS)

                if(tab?.text == resources.getString(R.string.missed))
                    LoggerManager.logUserActionEvent(ZtcEventKey.BTN_MISSEDCALLS)
            }
        })

    }

    // Multiplies the inner RecyclerView's touch slop so that swiping between pages needs a longer drag
    fun ViewPager2.reduceDragSensitivity(f: Int =  4 ) {

        // Reads private fields by name through reflection; if a field is not present,
        // getDeclaredField throws NoSuchFieldException.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Scales the current slop, for example a slop of 8 becomes 32 with the default f of 4.
        touchSlopField.set(recyclerView, touchSlop * f)
    }
}
