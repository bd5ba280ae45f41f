/*
 * Declares the suspending server calls behind sign-in and sign-out. Every call answers with a
 * CoreResponse whose isSuccess tells a completed request from a failed one; the reply then sits in
 * success and the failure in error.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.entity.auth.AuthInfo
import org.veltelin.mobileclient.core.entity.auth.AuthorizeCallCodeCheckResponse
import org.veltelin.mobileclient.core.entity.auth.AuthorizeCallInitGsmCallResponse
import org.veltelin.mobileclient.core.entity.sip.NotificationAnalyticsEntity

/**
 * Sign-in by SMS or by call, logout, and the push token and push analytics reports.
 */
interface AuthRepository {
    suspend fun requestSMSCode(phone: String): CoreResponse<ZtcEntityInt>

    suspend fun authBySMS(phone: String, code: String): CoreResponse<AuthInfo>

    suspend fun requestCallCode(phone: String): CoreResponse<AuthorizeCallInitGsmCallResponse>

    /**
     * AuthorizeByCallUseCase reads the auth token and the user uid from this reply's data. It
     * counts a reply whose own isSuccess() is false as a rejected code.
     */
    suspend fun authByCall(phone: String, code: String, orderId: String): CoreResponse<AuthorizeCallCodeCheckResponse>

    /**
     * Ends the session of authToken and drops the push token registered with it.
     */
    suspend fun logout(authToken: String, token: String): CoreResponse<ZtcEntityInt>

    suspend fun sendPushToken(): CoreResponse<ZtcEntityInt>

    suspend fun sendPushInfo(entity: NotificationAnalyticsEntity): CoreResponse<ZtcEntityInt>
}
