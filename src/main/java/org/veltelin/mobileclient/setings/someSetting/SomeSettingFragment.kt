/*
 * Fragment that inflates its own layout and, when its button is tapped, sets a fragment result
 * under RESULT_CODE and goes back.
 */
package org.veltelin.mobileclient.setings.someSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.settings.R

/**
 * A sub-setting: its button hands the chosen value back to the settings screen and closes.
 */
@AndroidEntryPoint(Fragment::class)
class SomeSettingFragment : Hilt_SomeSettingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_some_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.someSettingResultBtn).setOnClickListener {
            // Set before the pop; the fragment result API keeps it until a listener on RESULT_CODE
            // in the parent fragment manager is started, so the previous screen gets it as it
            // returns.
            setFragmentResult(RESULT_CODE, bundleOf(RESULT_KEY to getString(R.string.someSettingResult)))
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * A listener must use these same two keys; renaming either breaks the hand-off.
         */
        const val RESULT_CODE = "SOME_SETTING_RESULT_CODE"
        const val RESULT_KEY = "SOME_SETTING_RESULT_KEY"
    }
}
