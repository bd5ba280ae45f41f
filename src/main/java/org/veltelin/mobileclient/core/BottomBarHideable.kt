/*
 * Implemented by a host activity, so a screen can hide or show its bottom bar.
 */
package org.veltelin.mobileclient.core

/**
 * An activity whose bottom bar a screen may hide.
 */
interface BottomBarHideable {
    fun hide()
    fun show()
}
