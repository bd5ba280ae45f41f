/*
 * Shows the activity over the lock screen, turns the screen on and keeps it on, or undoes this on
 * request. Window changes are applied only on the thread that built the object. A call from any
 * other thread sends an UNLOCK_ACTION broadcast to the app's own package instead. The receiver
 * registered in the constructor gets that broadcast on the main thread and passes it back through
 * parse_unlock_screen_intent. A cross-thread call therefore runs set_screen_unlocked twice and
 * sends UNLOCK_NOTIFICATION twice. release must be called to unregister the receiver.
 */
package org.qtproject.miscmisc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

public class QKeepScreenOn
{
    private static final String TAG = "QkeepScreenOn";
    /**
     * Returns the most recently constructed instance, or null if none has been built yet.
     */
    public static QKeepScreenOn get_instance()
    {
        return m_instance;
    }
    public static QKeepScreenOn m_instance;

    private Activity m_ctx;
    private boolean m_is_screen_unlocked = false;
    private final static String UNLOCK_SCREEN_EXTRA_KEY = "unlock_screen";
    private final static String UNLOCK_ACTION = "org.qtproject.miscmisc.QKeepScreenOn";
    private final static String UNLOCK_NOTIFICATION = "org.qtproject.miscmisc.QKeepScreenOn.Notification";

    public QKeepScreenOn(Activity ctx)
    {
        m_instance = this;
        m_ctx = ctx;
        // Window changes are applied directly only on this recorded thread.
        this_thread_id = android.os.Process.myTid();
        // From TIRAMISU on, the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            m_ctx.registerReceiver( rcv, m_f, Context.RECEIVER_NOT_EXPORTED );
        else
            m_ctx.registerReceiver( rcv, m_f);
    }

    private int this_thread_id;
    /**
     * Field initializers run before the constructor body, so this filter and rcv already exist
     * when the constructor registers them.
     */
    private IntentFilter m_f = new IntentFilter(UNLOCK_ACTION);

    private BroadcastReceiver rcv = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Received QKeepScreenOn callback intent for window flags(tid:"+android.os.Process.myTid()+")");
            parse_unlock_screen_intent( intent );
        }
    };

    public void parse_unlock_screen_intent(Intent intent)
    {
        // An intent without the extra, such as a plain launch, leaves the current state unchanged.
        if (!intent.hasExtra(UNLOCK_SCREEN_EXTRA_KEY))
            return;

        boolean is_screen_unlocked = intent.getBooleanExtra(UNLOCK_SCREEN_EXTRA_KEY, false);
        set_screen_unlocked(is_screen_unlocked);
    }

    public boolean is_screen_unlocked()
    {
        return m_is_screen_unlocked;
    }

    public void set_screen_unlocked(boolean is_unlocked)
    {
        Log.d(TAG, "set screen unlocked");
        m_is_screen_unlocked = is_unlocked;

        // This broadcast has no extras; the new value can only be read through is_screen_unlocked.
        m_ctx.sendBroadcast(  new Intent( UNLOCK_NOTIFICATION ) );

        final int my_thread = android.os.Process.myTid();
        if(this_thread_id == my_thread)
        {
            Log.d(TAG, "Applying screen lock/unlock now! (tid:"+my_thread+")");
            ScreenOnOff(is_unlocked);
        }
        else
        {
            Log.d(TAG, "Sending braodcast to screen lock/unlock! (tid:"+my_thread+")");
            final Intent broadcast_to_main_thread = new Intent( UNLOCK_ACTION ).putExtra(UNLOCK_SCREEN_EXTRA_KEY, is_unlocked);
            // Setting the package limits delivery to this app, which is the app whose receiver rcv
            // handles the call on the main thread.
            broadcast_to_main_thread.setPackage( m_ctx.getPackageName() );
            m_ctx.sendBroadcast( broadcast_to_main_thread );
        }
    }

    private void ScreenOnOff(boolean is_unlocked)
    {
        Log.d(TAG, is_unlocked?"Unlocking Screen":"Locking Screen");
        // From O_MR1 on, the activity methods are set in addition to the window flags; on older
        // releases only the flags change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            m_ctx.setShowWhenLocked(is_unlocked);
            m_ctx.setTurnScreenOn( is_unlocked );
        }
        if(is_unlocked)
            m_ctx.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            m_ctx.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Unregisters the receiver; the activity calls this as it is destroyed.
     */
    public void release()
    {
        m_ctx.unregisterReceiver(rcv);
    }
}
