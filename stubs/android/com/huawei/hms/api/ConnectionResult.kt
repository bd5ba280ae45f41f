// Stand-in for Huawei Mobile Services' result codes (com.huawei.hms.api), which are not served
// here. Only the codes the app and its stand-ins use are here.
package com.huawei.hms.api

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}
