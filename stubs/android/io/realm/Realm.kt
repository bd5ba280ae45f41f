// Stand-in for Realm's Android database (io.realm), which cannot load on this JVM: its library
// carries only Android native code. Objects are kept in memory for the life of the process; only
// the members the app calls are here.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.io.Closeable

class Realm private constructor() : Closeable {

    fun executeTransaction(transaction: (Realm) -> Unit) {
        // Nothing is rolled back if the transaction throws, unlike Realm.
        synchronized(store) { transaction(this) }
    }

    fun deleteAll() {
        store.clear()
    }

    /**
     * Stores the object under its @PrimaryKey field's value, replacing the one stored under the
     * same key.
     */
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        // No @PrimaryKey gives a null key, where Realm throws; returns the given object, not
        // Realm's managed copy.
        val key = obj.javaClass.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
            ?.let { it.isAccessible = true; it.get(obj) }
        synchronized(store) { store.getOrPut(obj.javaClass) { LinkedHashMap() }[key] = obj }
        return obj
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(clazz)

    override fun close() {}

    companion object {
        internal val store = HashMap<Class<*>, LinkedHashMap<Any?, RealmModel>>()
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

class RealmQuery<E : RealmModel> internal constructor(private val clazz: Class<E>) {
    /** The first object stored of the class, or null. */
    @Suppress("UNCHECKED_CAST")
    fun findFirst(): E? = synchronized(Realm.store) { Realm.store[clazz]?.values?.firstOrNull() as E? }
}
