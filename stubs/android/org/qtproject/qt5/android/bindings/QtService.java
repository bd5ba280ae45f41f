// Stand-in for Qt for Android's host service (org.qtproject.qt5.android.bindings.QtService); the Qt native part is not in this build.
package org.qtproject.qt5.android.bindings;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A plain started service: it runs and offers no binder.
 */
public class QtService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
