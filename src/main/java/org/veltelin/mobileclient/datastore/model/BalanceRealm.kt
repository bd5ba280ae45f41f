/*
 * Realm copy of Balance for the home screen cache; fromBalance copies an entity in and toBalance
 * rebuilds it.
 */
package org.veltelin.mobileclient.datastore.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import org.veltelin.mobileclient.core.entity.Balance

/**
 * The cached account balance of the home screen; one object, under id 1.
 */
@RealmClass
open class BalanceRealm : RealmModel {
    /**
     * fromBalance never sets it, so every save carries id 1 and copyToRealmOrUpdate overwrites the
     * one stored balance.
     */
    @PrimaryKey
    var id: Int = 1
    var name: String? = null
    var cid: String? = null
    var accountNumber: String? = null
    var credits: String? = null
    var result: String? = null

    companion object {
        fun fromBalance(balance: Balance): BalanceRealm {
            return BalanceRealm().apply {
                name = balance.name
                cid = balance.cid
                accountNumber = balance.accountNumber
                credits = balance.credits
                result = balance.result
            }
        }
    }

    /**
     * Positional arguments must follow Balance's constructor order.
     */
    fun toBalance(): Balance = Balance(name, cid, accountNumber, credits, result)
}
