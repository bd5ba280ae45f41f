// Stand-in for Realm (io.realm): see Realm.kt.
package io.realm

interface RealmModel

open class RealmList<E> : ArrayList<E>()
