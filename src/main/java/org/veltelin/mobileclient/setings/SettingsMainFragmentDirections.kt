/*
 * Navigation directions of the settings main screen, holding the action that opens the sub-setting
 * screen.
 */
package org.veltelin.mobileclient.setings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.veltelin.mobileclient.settings.R

class SettingsMainFragmentDirections private constructor() {
  companion object {
    fun actionSettingsMainFragmentToSomeSetingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMainFragment_to_someSetingsFragment)
  }
}
