// Stand-in for Realm's Android database (io.realm), which cannot load on this JVM: its library
// carries only Android native code. Objects are kept in memory for the life of the process; only
// the members the app calls are here.
package io.realm

import android.content.Context
import java.io.Closeable

class Realm private constructor() : Closeable {

    fun executeTransaction(transaction: (Realm) -> Unit) {
        synchronized(store) { transaction(this) }
    }

    fun deleteAll() {
        store.clear()
    }

    override fun close() {}

    companion object {
        private val store = HashMap<Class<*>, LinkedHashMap<Any?, RealmModel>>()
        private var initialized = false

        @JvmStatic
        fun init(context: Context) {
            initialized = true
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            check(initialized) { "Call Realm.init(Context) before using Realm." }
            return Realm()
        }
    }
}
