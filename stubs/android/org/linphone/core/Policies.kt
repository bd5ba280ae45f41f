// Stand-in for the SIP SDK (org.linphone.core): NAT and video policies. Only the members the app
// calls are here.
package org.linphone.core

class NatPolicy internal constructor() {
    var stunServer: String? = null
    private var stunEnabled = false

    fun setStunEnabled(enable: Boolean) {
        // Never read here, unlike the SDK.
        stunEnabled = enable
    }
}

class VideoActivationPolicy internal constructor() {
    var automaticallyAccept = false
}
