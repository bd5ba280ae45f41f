/*
 * Enumerates five tab values, HOME through MORE plus EMPTY.
 */
package org.veltelin.mobileclient.core

enum class Tab {
    HOME, CALLS, CARDS, MORE, EMPTY
}
