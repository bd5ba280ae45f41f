package org.veltelin.mobileclient.onboarding.steps

import androidx.fragment.app.Fragment
import org.veltelin.mobileclient.onboarding.R

/**
 * The fourth onboarding page, which only shows its layout.
 */
class OnBoardingStep4Fragment : Fragment(R.layout.fragment_onboarding_step4)
