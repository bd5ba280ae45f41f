/*
 * A base fragment that inflates the given layout and, once its view exists, asks a host activity
 * implementing BottomBarHideable to show or hide its bottom bar.
 */
package org.veltelin.mobileclient.core

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    /**
     * This is read only in onViewCreated, so a subclass must set or override it before the view is
     * created for it to take effect.
     */
    open var needShowBottomBar = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null && activity is BottomBarHideable) {
            val hideable = activity as BottomBarHideable
            if (needShowBottomBar) hideable.show() else hideable.hide()
        }
    }

}
