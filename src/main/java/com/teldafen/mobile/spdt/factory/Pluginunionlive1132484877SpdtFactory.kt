/*
 * Builds the SpdtFollowGuide named in @SpdtIndex: a new XiaomiFollowGuide when the flavor is
 * XIAOMI.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.ui.programinfo.SpdtFollowGuide
import com.yy.mobile.ui.programinfo.XiaomiFollowGuide

@SpdtIndex(clsName = "com.yy.mobile.ui.programinfo.SpdtFollowGuide")
class Pluginunionlive1132484877SpdtFactory : SpdtExpectToActualFactory<SpdtFollowGuide> {
    override fun create(): SpdtFollowGuide? {
        // Only an exact XIAOMI class matches; every other flavor falls to else and gets null, so
        // there is no follow guide outside XIAOMI.
        return when (Spdt.currentFlavor()::class) {
            XIAOMI::class -> XiaomiFollowGuide()
            else -> null
        }
    }
}
