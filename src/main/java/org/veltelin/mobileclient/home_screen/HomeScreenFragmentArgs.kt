/*
 * Holds the required card number argument for the home screen and moves it into and out of a
 * navigation Bundle under the key "cardnum".
 */
package org.veltelin.mobileclient.home_screen

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeScreenFragmentArgs(
  val cardnum: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardnum", this.cardnum)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeScreenFragmentArgs {
      bundle.setClassLoader(HomeScreenFragmentArgs::class.java.classLoader)
      val __cardnum : String?
      if (bundle.containsKey("cardnum")) {
        __cardnum = bundle.getString("cardnum")
        if (__cardnum == null) {
          throw IllegalArgumentException("Argument \"cardnum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardnum\" is missing and does not have an android:defaultValue")
      }
      return HomeScreenFragmentArgs(__cardnum)
    }
  }
}
