/*
 * Pairs a recharge entity with a balance that may be absent.
 */
package org.veltelin.mobileclient.core.entity.card

import org.veltelin.mobileclient.core.entity.Balance

data class RechargeCardDTO(val rechargeEntity: RechargeEntity,
                           val balance: Balance? = null)
