// Stand-in for the SIP SDK (org.linphone.core), which is not served here. Only the members the app
// calls are here.
package org.linphone.core

import android.content.Context

open class Core internal constructor(val context: Context)

class Factory private constructor() {
    fun createCore(configPath: String?, factoryConfigPath: String?, context: Context): Core = Core(context)

    companion object {
        private val factory = Factory()

        @JvmStatic
        fun instance(): Factory = factory
    }
}
