/*
 * Carries the uid that Gson parses from a "uid" field, which may be null.
 */
package org.veltelin.mobileclient.core.entity.auth

import com.google.gson.annotations.SerializedName

class User(@SerializedName("uid")
                      val uid: String? = null)
