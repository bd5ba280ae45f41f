/*
 * Shows the app version name and build date in two text views, then on every resume routes the
 * user. If the onboarding flag reads false, it asks SplashViewModel to open onboarding. Otherwise
 * it asks the view model to continue with the session-based route.
 */
package org.veltelin.mobileclient.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.ReadOnboardingStatus
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    override val viewModel: SplashViewModel by viewModels()

    override var needShowBottomBar: Boolean = false

    /**
     * Lazy so that requireContext runs only on first use in onResume, when the fragment is
     * attached; evaluating it during construction would throw because no context exists yet.
     */
    private val readOnboarding by lazy { ReadOnboardingStatus(requireContext()) }

    override val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.versionValueTV).text  = BuildConfig.APP_VERSION_NAME

        view.findViewById<TextView>(R.id.versionDateTV).text  = BuildConfig.APP_BUILD_DATE
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this screen schedules another delayed navigation
        // through the view model.
        if (!readOnboarding.isReadOnboarding) {
            viewModel.goOnboarding()
        } else {
            viewModel.goFurther()
        }
    }
}
