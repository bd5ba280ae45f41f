// Stand-in for the SIP SDK (org.linphone.core): the core's listener, each callback empty until
// overridden. Only the callbacks the app overrides are here.
package org.linphone.core

open class CoreListenerStub {
    open fun onRegistrationStateChanged(core: Core, proxyConfig: ProxyConfig, state: RegistrationState, message: String) {
    }
}
