/*
 * Feeds a fixed list of already made fragments to a ViewPager2.
 */
package org.veltelin.mobileclient.calls.view_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment of the list, in its order.
 */
class ViewPagerAdapter(
    private val fragmentList: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the list's own instance at that position rather than building a new one. Page count
     * and order follow the list exactly.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
