package org.veltelin.mobileclient.onboarding.steps

import androidx.fragment.app.Fragment
import org.veltelin.mobileclient.onboarding.R

/**
 * The second onboarding page, which only shows its layout.
 */
class OnBoardingStep2Fragment : Fragment(R.layout.fragment_onboarding_step2)
