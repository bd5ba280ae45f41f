/*
 * Reports whether a service of the given class runs in the foreground. It scans the
 * running-service list for a matching class name with the foreground flag set, and returns false
 * when nothing matches.
 */
package org.qtproject.miscmisc;

import android.app.ActivityManager;
import android.content.Context;

public class QServiceInfo {
    public static boolean isServiceRunningInForeground(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()) && service.foreground) {
                return true;
            }
        }
        return false;
    }
}
