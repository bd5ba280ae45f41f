/*
 * Sends user profile attributes to AppMetrica. Each method builds a UserProfile from its
 * arguments, sets the profile ID to cid, and only then reports the profile. This ties the
 * attributes to that user.
 */
package org.veltelin.mobileclient.core

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import java.math.BigDecimal
import javax.inject.Inject

class UserAttributeAnalyticsRepository @Inject constructor() {

    fun sendUserData(cid: String, name: String, email: String, accountNumber: String) {
        val userProfile = UserProfile.newBuilder()
                .apply(Attribute.name().withValue(name))
                .apply(Attribute.customString("Email").withValue(email))
                .apply(Attribute.customNumber("Лицевой счёт (номер счета)").withValue(accountNumber.toDouble()))
                .build()
        YandexMetrica.setUserProfileID(cid)
        YandexMetrica.reportUserProfile(userProfile)
    }

    fun sendUserBalance(cid: String, accountNumber: String, credits: String, numberCards: String,
                        balanceCards: BigDecimal) {

        // accountNumber and credits are parsed as numbers ("150.50" becomes 150.5) and throw on
        // non-numeric text. numberCards is sent as a string unchanged.
        val userProfile = UserProfile.newBuilder()
                .apply(Attribute.customNumber("Лицевой счёт (номер счета)").withValue(accountNumber.toDouble()))
                .apply(Attribute.customNumber("Лицевой счёт (сумма на счету)").withValue(credits.toDouble()))
                .apply(Attribute.customString("Количество карт").withValue(numberCards))
                .apply(Attribute.customNumber("Баланс всех карт").withValue(balanceCards.toDouble()))
                .build()
        YandexMetrica.setUserProfileID(cid)
        YandexMetrica.reportUserProfile(userProfile)
    }
}
