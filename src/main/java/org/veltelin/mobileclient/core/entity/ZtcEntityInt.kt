/*
 * Integer-coded reply whose success depends on its error field.
 */
package org.veltelin.mobileclient.core.entity

import com.google.gson.annotations.SerializedName

/**
 * A reply that carries an integer error code; 0, also the value when the key is absent, means
 * success.
 */
open class ZtcEntityInt : ZtcEntity() {
    @SerializedName("error")
    var error: Int = 0

    /**
     * Negative codes fail just like positive ones.
     */
    override fun isSuccess(): Boolean = error == 0
}
