package org.veltelin.mobileclient.logout

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.FullLogoutContract
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.core.SipLogoutContract
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.datastore.HomeScreenDataStore
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.session.SessionRepository

/**
 * Реализация "полного" выхода из аккаунта
 *
 * @property sessionRepository данные сессии пользователя
 * @property sipLogoutContract выход из SIP
 * @property pushManager менеджер push-токена
 * @property homeScreenDataStore кэш данных главного экрана
 */
class LogoutUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val sipLogoutContract: SipLogoutContract,
    private val pushManager: PushTokenManager,
    private val homeScreenDataStore: HomeScreenDataStore,
) : FullLogoutContract {
    /**
     * Runs on the IO dispatcher. It returns CoreResponse(true, null) whenever no step throws. An
     * exception from any step propagates out, so the later steps, including clearing the session,
     * are not run.
     */
    override suspend fun invoke(): CoreResponse<Boolean> =
        withContext(Dispatchers.IO) {
            // Сперва удаляем push-токен...
            pushManager.deleteToken()
            // ...теперь выходим из SIP...
            sipLogoutContract.logout()
            // ...очищаем кэш...
            homeScreenDataStore.clear()
            // ...удаляем данные сессии...
            sessionRepository.clear()
            // Пишем в лог
            LoggerManager.logUserActionEvent(ZtcEventKey.LOGOUT_USER)
            // ...и возвращаем удачный результат
            CoreResponse(true, null)
        }
}
