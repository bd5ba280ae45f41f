// Stand-in for Huawei AppGallery Connect's options (com.huawei.agconnect), which are not served
// here: the values of the app's agconnect-services.json asset, if it ships one.
package com.huawei.agconnect

import android.content.Context
import org.json.JSONObject

class AGConnectOptionsBuilder {
    fun build(context: Context): AGConnectOptions {
        val json = try {
            context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: Exception) {
            null
        }
        return AGConnectOptions(json)
    }
}

class AGConnectOptions internal constructor(private val json: JSONObject?) {
    /**
     * A value by its path, e.g. "client/app_id"; null when the file or the value is missing.
     */
    fun getString(path: String): String? {
        var node: JSONObject = json ?: return null
        val keys = path.split("/")
        for (key in keys.dropLast(1)) {
            node = node.optJSONObject(key) ?: return null
        }
        return node.optString(keys.last()).takeIf { it.isNotEmpty() }
    }
}
