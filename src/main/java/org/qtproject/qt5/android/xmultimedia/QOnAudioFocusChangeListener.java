/*
 * Forwards each audio focus change, with the id given at construction, to native code, which
 * receives the focus code unchanged.
 */
package org.qtproject.qt5.android.xmultimedia;

import android.media.AudioManager;

public class QOnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener
{
    private long m_id = -1;
    QOnAudioFocusChangeListener(long id)
    {
        m_id = id;
    }
    native void onAudioFocusChangeNative(long id, int focusChange);
    public void onAudioFocusChange(int focusChange)
    {
        onAudioFocusChangeNative(m_id, focusChange);

    }
}
