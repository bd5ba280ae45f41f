/*
 * Caches one AccountCreator built from the shared SIP core, so the assistant screens of one
 * activity all fill in the same creator.
 */
package org.linphone.activities.assistant.viewmodels

import androidx.lifecycle.ViewModel
import org.linphone.LinphoneConfig
import org.linphone.core.AccountCreator

/**
 * Keeps the account creator that SIP sign-in fills in, shared by the screens of one activity.
 */
class SharedAssistantViewModel : ViewModel() {
    private var accountCreator: AccountCreator? = null

    /**
     * With reset, a fresh creator replaces the one kept before; without, the kept one is reused.
     */
    fun getAccountCreator(reset: Boolean): AccountCreator {
        // Example: reset=false with nothing kept yet still creates a creator, because takeUnless
        // gives null. LinphoneConfig.ensureCoreExists must already have run.
        val creator = accountCreator.takeUnless { reset }
            ?: LinphoneConfig.coreContext.core.createAccountCreator(null)
        accountCreator = creator
        return creator
    }
}
