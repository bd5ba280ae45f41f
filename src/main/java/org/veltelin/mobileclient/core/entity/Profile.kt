/*
 * Gson model of the profile reply: a data wrapper with a user list, plus an optional info block
 * with name and email. Every nested class is Serializable too, because serializing a Profile also
 * serializes its fields.
 */
package org.veltelin.mobileclient.core.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of the users endpoint. Serializable, so it can be passed on as the profile edit screen's
 * navigation argument.
 */
data class Profile(
        @SerializedName("data") val data: Data,
        @SerializedName("info") val info: Info? = null
) : Serializable {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and a
     * reply without users gives an empty list.
     */
    data class Data(
            @SerializedName("users") val users: List<UserItem> = listOf()
    ) : Serializable

    /**
     * username is the phone number. accountNumber is filled in by GetProfileUseCase from the
     * cabinet reply.
     */
    data class UserItem(
            @SerializedName("username") val username: String? = null,
            @SerializedName("ztc_acc_number") var accountNumber: String? = null
    ) : Serializable

    /**
     * All fields default to null, so a missing name or email is simply null.
     */
    data class Info(
            @SerializedName("name") val name: String? = null,
            @SerializedName("email") val email: String? = null
    ) : Serializable
}
