// Stand-in for Realm (io.realm): see ../Realm.kt.
package io.realm.annotations

@Target(AnnotationTarget.CLASS)
annotation class RealmClass

@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
