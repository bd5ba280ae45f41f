/*
 * Base reply type: holds the backend's optional message and reports success unless a subclass
 * overrides isSuccess with a failure field.
 */
package org.veltelin.mobileclient.core.entity

import com.google.gson.annotations.SerializedName

/**
 * Base of the backend's replies. ErrorMapper has Gson build it straight from an error body, so it
 * stays a plain open class with a no-arg constructor.
 */
open class ZtcEntity {
    /**
     * Text the backend attaches to a reply; null when the key is absent.
     */
    @SerializedName("message")
    var message: String? = null

    /**
     * A reply without a failure flag of its own counts as a success; subclasses that carry one
     * override this.
     */
    open fun isSuccess(): Boolean = true
}
