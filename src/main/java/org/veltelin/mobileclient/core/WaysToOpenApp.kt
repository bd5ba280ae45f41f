/*
 * Both entries share the key msgId and differ only in their value, so only the value tells them
 * apart.
 */
package org.veltelin.mobileclient.core

/**
 * The intent extra by which a notification tells MainActivity how the app was opened.
 */
enum class WaysToOpenApp(val intentKey: String, val intentValue: String) {
    ByPush("msgId", "push"),
    ByVoipPush("msgId", "voip_push")
}
