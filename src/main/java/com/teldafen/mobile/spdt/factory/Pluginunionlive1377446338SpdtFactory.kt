/*
 * Chooses the SpdtSvcGroup named in @SpdtIndex by flavor: XIAOMI gets XiaomiSvcGroup and all
 * others get DefaultSvcGroup.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.ui.treasurechest.spdt.DefaultSvcGroup
import com.yy.mobile.ui.treasurechest.spdt.SpdtSvcGroup
import com.yy.mobile.ui.treasurechest.spdt.XiaomiSvcGroup

@SpdtIndex(clsName = "com.yy.mobile.ui.treasurechest.spdt.SpdtSvcGroup")
class Pluginunionlive1377446338SpdtFactory : SpdtExpectToActualFactory<SpdtSvcGroup> {
    override fun create(): SpdtSvcGroup? {
        // The flavor is matched by its exact runtime class, and the else branch means create()
        // never returns null for this type.
        return when (Spdt.currentFlavor()::class) {
            XIAOMI::class -> XiaomiSvcGroup()
            else -> DefaultSvcGroup()
        }
    }
}
