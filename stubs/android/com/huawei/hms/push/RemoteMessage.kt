// Stand-in for Huawei Push Kit's message (com.huawei.hms.push), which is not served here. Only the
// members the app calls are here.
package com.huawei.hms.push

/**
 * A push: its data pairs and the time it was sent (epoch milliseconds).
 */
class RemoteMessage(val dataOfMap: Map<String, String>, val sentTime: Long)
