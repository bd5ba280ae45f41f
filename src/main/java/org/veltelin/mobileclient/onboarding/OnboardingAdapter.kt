/*
 * ViewPager2 adapter that serves the onboarding pages from the list of fragments its owner passes
 * in, one page per entry.
 */
package org.veltelin.mobileclient.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The onboarding pages, one fragment each, in the given order.
 */
class OnboardingAdapter(
    fragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
