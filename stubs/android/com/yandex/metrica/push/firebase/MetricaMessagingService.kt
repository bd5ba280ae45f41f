// Stand-in for AppMetrica Push's Firebase service (com.yandex.metrica.push.firebase), whose
// library is not served here. Only the member the app calls is here.
package com.yandex.metrica.push.firebase

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

class MetricaMessagingService {

    /**
     * Hands an AppMetrica push (one with a "yamp" payload) to the app's silent-push receiver, as
     * the broadcast "<package>.action.ymp.SILENT_PUSH_RECEIVE" with the payload in
     * ".extra.payload". Other pushes are not AppMetrica's and are left alone.
     */
    fun processPush(context: Context, message: RemoteMessage) {
        val payload = message.data["yamp"] ?: return
        // Only the silent-push broadcast; AppMetrica Push would also show a notification the
        // payload describes.
        context.sendBroadcast(
            Intent(context.packageName + ".action.ymp.SILENT_PUSH_RECEIVE")
                .setPackage(context.packageName)
                .putExtra(".extra.payload", payload)
        )
    }
}
