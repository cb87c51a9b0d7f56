// Stand-in for the host's common request parameters: what every request tells of the device.
package com.yymobile.core.utils

import android.os.Build

object CommonParamUtil {
    fun fillCommonParam(): Map<String, String> =
        mapOf("os" to "android", "sdk" to Build.VERSION.SDK_INT.toString(), "model" to Build.MODEL)
}
