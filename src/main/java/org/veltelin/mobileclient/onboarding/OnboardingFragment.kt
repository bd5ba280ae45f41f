/*
 * Hosts a horizontal pager of four onboarding step fragments, tied to a circle indicator, with
 * Next and Back buttons. A page-change callback keeps stepnumber equal to the visible page and
 * relabels Next on the last page. Both buttons send an analytics event whose name is chosen by
 * stepnumber, and both can call the view model's exit. castView must run before any listener is
 * attached, because the listeners use the views it looks up.
 */
package org.veltelin.mobileclient.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import me.relex.circleindicator.CircleIndicator3

import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.onboarding.steps.OnBoardingStep1Fragment
import org.veltelin.mobileclient.onboarding.steps.OnBoardingStep2Fragment
import org.veltelin.mobileclient.onboarding.steps.OnBoardingStep3Fragment
import org.veltelin.mobileclient.onboarding.steps.OnBoardingStep4Fragment

/**
 * Four-step pager. Back, and Next on the last page, mark onboarding as read and go to sign-in.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class OnboardingFragment : Hilt_OnboardingFragment(R.layout.fragment_onboarding) {

    private lateinit var viewPager: ViewPager2
    private lateinit var circleIndicator: CircleIndicator3
    private lateinit var btnNext: Button
    private lateinit var btnBack: Button

    private val fragmentList = ArrayList<Fragment>()
    /**
     * Lazy so that requireContext is only called once the fragment is attached, not at
     * construction.
     */
    private val readOnboarding: ReadOnboardingStatus by lazy { ReadOnboardingStatus(requireContext()) }
    /**
     * Set only in onPageSelected; values 0 to 3 choose the event names used by both buttons.
     */
    private var stepnumber = 0

    override var needShowBottomBar: Boolean = false
    override val navController: NavController get() = findNavController()
    override val viewModel: OnboardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        castView()

        // onViewCreated can run again when the view is recreated while this instance survives;
        // without the clear, the pager would get eight pages instead of four.
        fragmentList.clear()
        fragmentList.add(OnBoardingStep1Fragment())
        fragmentList.add(OnBoardingStep2Fragment())
        fragmentList.add(OnBoardingStep3Fragment())
        fragmentList.add(OnBoardingStep4Fragment())
        viewPager.apply {
            adapter = OnboardingAdapter(this@OnboardingFragment, fragmentList)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        circleIndicator.setViewPager(viewPager)

        btnNext.setOnClickListener {
            // On the last page (index 3) this saves the flag and exits, but the rest of the
            // handler still runs, so next_onbord4 is still sent.
            if (viewPager.currentItem == fragmentList.size - 1) {
                readOnboarding.setReadOnboarding(true)
                viewModel.exit()
            }
            // Maps the current page to an event name, for example page 1 sends next_onbord2; any
            // other value sends nothing.
            when (stepnumber)
            {
                0 ->{
                    viewModel.next_onbord("next_onbord1")
                }
                1 ->{
                    viewModel.next_onbord("next_onbord2")
                }
                2 ->{
                    viewModel.next_onbord("next_onbord3")
                }
                3 ->{
                    viewModel.next_onbord("next_onbord4")
                }
            }
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }

        // Back does not return to the previous page: from any page it saves the flag and exits,
        // then logs the cancel event for the page the user left.
        btnBack.setOnClickListener {
            readOnboarding.setReadOnboarding(true)
            viewModel.exit()
            when (stepnumber)
            {
                0 ->{viewModel.cancel_onbord("cancel_onbord1")}
                1 ->{viewModel.cancel_onbord("cancel_onbord2")}
                2 ->{viewModel.cancel_onbord("cancel_onbord3")}
                3 ->{viewModel.cancel_onbord("cancel_onbord4")}
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                stepnumber = position
               // The label depends on the last index, 3 with four pages, so adding or removing
               // steps moves where it switches.
               if(position == fragmentList.size - 1) btnNext.text = "Понятно" else btnNext.text = "Далее"
            }
        })


    }



    /**
     * requireView throws if called before the view exists, so this only works from onViewCreated
     * onward.
     */
    private fun castView() {
        viewPager = requireView().findViewById(R.id.view_pager2)
        circleIndicator = requireView().findViewById(R.id.indicator)
        btnNext = requireView().findViewById(R.id.btn_next)
        btnBack = requireView().findViewById(R.id.btn_back)
    }
}
