/*
 * Receives a binder death notice and passes it to native code with the id given at construction.
 */
package org.qtproject.miscmisc;

import android.os.IBinder;

public class QLinkToDeath implements IBinder.DeathRecipient
{
    private long m_id = -1;
    QLinkToDeath(long id)
    {
        m_id = id;
    }
    native void binderDiedNative(long id);
    public final void binderDied()
    {
        binderDiedNative(m_id);
    }
}
