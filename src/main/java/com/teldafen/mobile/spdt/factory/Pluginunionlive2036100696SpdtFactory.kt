/*
 * Maps the current flavor to a ResourcesUtil.Resources implementation: LAOTIE gets
 * LaotieResourcesUtil, XIAOMI gets XiaomiResourcesUtil, and create returns null for every other
 * flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.LAOTIE
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.spdt.LaotieResourcesUtil
import com.yy.spdt.ResourcesUtil
import com.yy.spdt.XiaomiResourcesUtil

@SpdtIndex(clsName = "com.yy.spdt.ResourcesUtil.Resources")
internal class Pluginunionlive2036100696SpdtFactory : SpdtExpectToActualFactory<ResourcesUtil.Resources> {
    override fun create(): ResourcesUtil.Resources? {
        // Here the else branch yields null rather than a default object, so callers must handle a
        // missing implementation for any flavor besides LAOTIE and XIAOMI.
        return when (Spdt.currentFlavor()::class) {
            LAOTIE::class -> LaotieResourcesUtil()
            XIAOMI::class -> XiaomiResourcesUtil()
            else -> null
        }
    }
}
