/*
 * A fixed set of three divider thickness choices.
 */
package org.veltelin.mobileclient.core

/**
 * Thickness of a list divider (setDivider).
 */
enum class DividerSize {
    SMALL, MEDIUM, LARGE
}
