/*
 * Passes a Firebase messaging token or a received RemoteMessage to a service class chosen by the
 * caller. Each send starts and binds that service, then blocks until onServiceConnected stores its
 * binder. It then makes one synchronous binder transaction, reads an int reply and unbinds. The
 * connection callbacks and the sending thread share service_binder, connected and lock. Because
 * the send waits for a connection callback, it must not run on the thread that delivers that
 * callback.
 */
package org.qtproject.miscmisc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class FCMQtServiceConnector
{
    private static final String TAG = "FCMQtServiceConnector";
    /**
     * Binder transaction codes for a new token and a new message; the bound service has to
     * dispatch on these same numbers.
     */
    private static final int new_token_code = 6;
    private static final int new_message_code = 7;

    private Context m_ctx = null;
    private Class m_svc_class = null;

    public FCMQtServiceConnector( Context context, Class svc )
    {
        m_ctx = context;
        m_svc_class = svc;
    }

    /**
     * If binding fails, the token is dropped and nothing is retried.
     */
    public void sendNewToken( String data )
    {
        if( ! synchro_bind() )
        {
            Log.d(TAG, "Failed to bind to service when receiving new token!");
            return;
        }

        Parcel in_data = Parcel.obtain();
        // The token string is the only value written, so the service reads exactly one string for
        // code 6.
        in_data.writeString(data);
        Parcel service_reply = Parcel.obtain();

        Log.d(TAG, "sending token: "+data );
        try
        {
            // Flags 0 make this a blocking call, so service_reply is filled in before transact
            // returns.
            service_binder.transact( new_token_code, in_data, service_reply, 0 );
        }
        catch( RemoteException e )
        {
            Log.e( TAG, "RemoteException: "+e.getMessage() );
            // Unbinds on failure too, so a failed send does not leave the connection held.
            synchro_unbind();
            Log.d(TAG, "Failed to transact, unbinding!");
            return;
        }

        Log.d( TAG, "receinving data" );
        // The service's reply must begin with an int; its value is only logged.
        int recved = service_reply.readInt();
        Log.d( TAG, "received data: " + recved );
        synchro_unbind();
    }

    /**
     * Follows the same bind, transact, read and unbind sequence as sendNewToken, using code 7 for
     * the message.
     */
    public void sendNewMessage( RemoteMessage msg )
    {
        if( ! synchro_bind() )
        {
            Log.d(TAG, "Failed to bind to service when receiving new token!");
            return;
        }

        Parcel in_data = Parcel.obtain();
        // writeParcelable writes the class name before the message's contents, so the service must
        // read it back with readParcelable.
        in_data.writeParcelable(msg, 0);
        Parcel service_reply = Parcel.obtain();

        Log.d(TAG, "sending message: "+msg );
        try
        {
            service_binder.transact( new_message_code, in_data, service_reply, 0 );
        }
        catch( RemoteException e )
        {
            Log.e( TAG, "RemoteException: "+e.getMessage() );
            synchro_unbind();
            Log.d(TAG, "Failed to transact, unbinding!");
            return;
        }

        Log.d( TAG, "receinving data" );
        int recved = service_reply.readInt();
        Log.d( TAG, "received data: " + recved );
        synchro_unbind();
    }

    /**
     * Set by onServiceConnected and cleared by unbinding or disconnection; it is only used between
     * a successful synchro_bind and synchro_unbind.
     */
    private IBinder service_binder;

    /**
     * Volatile because the connection callback writes it and the sending thread reads it.
     */
    private volatile boolean connected = false;
    private Object lock = new Object();
    public ServiceConnection myConnection = new ServiceConnection()
    {
        public void onServiceConnected(ComponentName className, IBinder ibinder)
        {
            Log.d(TAG, "connected " + android.os.Process.myTid() );
            service_binder = ibinder;
            connected = true;
            Log.d(TAG, "Sync service");
            synchronized (lock)
            {
                // Wakes the sender blocked in waitUntilConnected.
                lock.notifyAll();
            }
            Log.d(TAG, "Sync service ends");
        }

        public void onServiceDisconnected(ComponentName className)
        {
            Log.d(TAG, "disconnected " + android.os.Process.myTid() );
            connected = false;
            service_binder = null;
        }
    };

    private boolean synchro_bind()
    {
        // Calling startService before binding keeps the service running after synchro_unbind,
        // until it is stopped.
        Intent in = new Intent(m_ctx, m_svc_class);
        Log.d(TAG, "Binding service start " + android.os.Process.myTid() );
        m_ctx.startService(in);

        // When bindService returns false, no connection callback will come, so the method returns
        // instead of waiting for ever.
        if(!m_ctx.bindService(in, myConnection, Context.BIND_AUTO_CREATE))
        {
            Log.d(TAG, "Failed to bind service!");
            return false;
        }

        try
        {
            waitUntilConnected();
        }
        catch (InterruptedException e)
        {
            Log.d(TAG, "Waiting for service bind failed");
            return false;
        }

        Log.d(TAG, "Binding service complete");
        return true;
    }

    private void synchro_unbind()
    {
        m_ctx.unbindService(myConnection);
        service_binder = null;
        // Resets connected so that the next bind waits for a new connection callback.
        connected = false;
        Log.d(TAG, "Unbinding service");
    }

    private void waitUntilConnected() throws InterruptedException {
        // Checked under the lock, so a connection that comes between the check and the wait still
        // wakes it.
        synchronized (lock) {
            if (!connected) {
                lock.wait();
            }
        }
    }
}
