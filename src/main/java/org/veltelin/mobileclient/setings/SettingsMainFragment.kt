/*
 * Shows the main settings screen and opens the SomeSettingFragment screen from a button. When the
 * view is created, the fragment listens for results under SomeSettingFragment.RESULT_CODE and
 * shows the string stored under RESULT_KEY as a short toast.
 */
package org.veltelin.mobileclient.setings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.setings.someSetting.SomeSettingFragment
import org.veltelin.mobileclient.settings.R

@AndroidEntryPoint(Fragment::class)
class SettingsMainFragment : Hilt_SettingsMainFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_settings_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only one key is registered, so requestKey is not checked; a missing RESULT_KEY gives a
        // toast with null text.
        setFragmentResultListener(SomeSettingFragment.RESULT_CODE) { requestKey, bundle ->
            Toast.makeText(context, bundle.getString(SomeSettingFragment.RESULT_KEY), Toast.LENGTH_SHORT)
                .show()
        }

        // view is non-null here because onViewCreated runs only after onCreateView has returned
        // the inflated layout.
        this.view!!.findViewById<TextView>(R.id.someSettingBtn).setOnClickListener {
            findNavController().navigate(
                SettingsMainFragmentDirections.actionSettingsMainFragmentToSomeSetingsFragment()
            )
        }
    }

}
