// Stand-in for the SIP SDK (org.linphone.core): accounts and their creator. Only the members the
// app calls are here.
package org.linphone.core

enum class RegistrationState { None, Progress, Ok, Cleared, Failed }

enum class TransportType { Tls }

class AuthInfo internal constructor(
    internal val username: String?,
    internal val password: String?,
    internal val domain: String?
)

class ProxyConfig internal constructor(val realm: String?, internal val transport: TransportType)

class AccountParams internal constructor(internal var registerEnabled: Boolean) {
    fun setRegisterEnabled(enable: Boolean) {
        registerEnabled = enable
    }

    fun clone(): AccountParams = AccountParams(registerEnabled)
}

class Account internal constructor(
    private val core: Core,
    params: AccountParams,
    internal val proxyConfig: ProxyConfig,
    private val username: String?,
    private val domain: String?
) {
    var userData: Any? = null

    var state: RegistrationState = RegistrationState.None
        internal set

    /**
     * Turning registration off unregisters the account.
     */
    var params: AccountParams = params
        set(value) {
            field = value
            // Cleared comes at once on the caller's thread and only from Ok; the SDK reports
            // unregistration later, from its iterate loop.
            if (!value.registerEnabled && state == RegistrationState.Ok) {
                core.report(this, RegistrationState.Cleared, "Unregistration done")
            }
        }

    fun findAuthInfo(): AuthInfo? = core.findAuthInfo(username, domain)
}

/**
 * Filled in by the app, then turned into a registered account of the core.
 */
class AccountCreator internal constructor(private val core: Core) {
    var username: String? = null
    var password: String? = null
    var domain: String? = null
    var displayName: String? = null
    var transport: TransportType = TransportType.Tls

    /**
     * Adds the account to the core as its default one and starts its registration.
     */
    fun createProxyConfig(): ProxyConfig? {
        val proxyConfig = ProxyConfig(domain, transport)
        val account = Account(core, AccountParams(true), proxyConfig, username, domain)
        core.addAccount(AuthInfo(username, password, domain), account)
        return proxyConfig
    }
}
