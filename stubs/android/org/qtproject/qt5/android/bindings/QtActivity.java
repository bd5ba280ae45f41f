// Stand-in for Qt for Android's host activity (org.qtproject.qt5.android.bindings.QtActivity); the Qt native part is not in this build.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;

/**
 * A plain activity: ZtActivity only calls the Activity life-cycle members through it.
 */
public class QtActivity extends Activity
{
}
