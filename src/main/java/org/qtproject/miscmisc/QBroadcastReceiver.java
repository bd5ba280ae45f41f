/*
 * Forwards each received broadcast, with its context and intent, to native code, passing the id
 * given at construction so native code can tell receivers apart.
 */
package org.qtproject.miscmisc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QBroadcastReceiver extends BroadcastReceiver  {
    private long m_id = -1;

    public QBroadcastReceiver(long id) {
        m_id = id;
    }

    public void onReceive(Context context, Intent intent) {
        onReceiveNative(m_id, context, intent);
    }

    native void onReceiveNative(long id, Context context, Intent intent);
}
