/*
 * Stores the session in a private SharedPreferences file named after the app package, one key per
 * SessionInfo field. setInfo writes all five fields, while setPushToken rewrites only the three
 * push keys. info rebuilds a SessionInfo from whatever is stored, using null or false for keys
 * that are absent. clear wipes the file and also clears a separate DataStorageImpl.
 */
package org.veltelin.mobileclient.session

import android.content.Context
import org.veltelin.mobileclient.datastore.DataStorageImpl

class PrefsStorageImpl(context: Context) : SessionRepository {

    companion object {
        const val PUSH_TOKEN = "PUSH_TOKEN"
        const val PUSH_TOKEN_TYPE = "PUSH_TOKEN_TYPE"
        const val PUSH_TOKEN_SENT = "PUSH_TOKEN_SENT"
        const val AUTH_TOKEN = "AUTH_TOKEN"
        const val USER_ID = "USER_ID"
    }

    private val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    override fun setInfo(sessionInfo: SessionInfo) {
        prefs.edit().run {
            putString(AUTH_TOKEN, sessionInfo.token)
            putString(PUSH_TOKEN, sessionInfo.pushToken)
            putString(PUSH_TOKEN_TYPE, sessionInfo.pushTokenType)
            putString(USER_ID, sessionInfo.userId)
            putBoolean(PUSH_TOKEN_SENT, sessionInfo.pushTokenSent)
            // commit() writes synchronously, so info right after sees all five keys; a null
            // string removes its key.
            commit()
        }
    }

    override fun setPushToken(pushToken: String?, pushTokenType: String?, tokenSent: Boolean) {
        prefs.edit().run {
            // A null token or type removes that key, so info reads it back as null; the auth token
            // and user id are left as they are.
            putString(PUSH_TOKEN, pushToken)
            putString(PUSH_TOKEN_TYPE, pushTokenType)
            putBoolean(PUSH_TOKEN_SENT, tokenSent)
            commit()
        }
    }

    override val info: SessionInfo get() = prefs.run {
        val token = getString(AUTH_TOKEN, null)
        val pushToken = getString(PUSH_TOKEN, null)
        val pushTokenType = getString(PUSH_TOKEN_TYPE, null)
        val userId = getString(USER_ID, null)
        val pushTokenSent = getBoolean(PUSH_TOKEN_SENT, false)
        SessionInfo(token, userId, pushToken, pushTokenType, pushTokenSent)
    }

    override fun clear() {
        // apply() writes to disk asynchronously, unlike the commit() in the setters, but the
        // in-memory values are cleared at once, so info read right after comes back empty.
        prefs.edit().clear().apply()
        DataStorageImpl().clear()
    }

}
