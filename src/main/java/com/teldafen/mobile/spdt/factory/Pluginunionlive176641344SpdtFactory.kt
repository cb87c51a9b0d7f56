/*
 * Selects the SpdtTreasureChestUrl implementation for the running flavor: XIAOMI maps to
 * XiaomiTreasureChestUrl, VIVO to VivoTreasureChestUrl, and every other flavor to
 * DefaultTreasureChestUrl, each built fresh on every create call.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.ui.treasurechest.spdt.DefaultTreasureChestUrl
import com.yy.mobile.ui.treasurechest.spdt.SpdtTreasureChestUrl
import com.yy.mobile.ui.treasurechest.spdt.VivoTreasureChestUrl
import com.yy.mobile.ui.treasurechest.spdt.XiaomiTreasureChestUrl

@SpdtIndex(clsName = "com.yy.mobile.ui.treasurechest.spdt.SpdtTreasureChestUrl")
internal class Pluginunionlive176641344SpdtFactory : SpdtExpectToActualFactory<SpdtTreasureChestUrl> {
    override fun create(): SpdtTreasureChestUrl? {
        // At most one branch can match, because the flavor's runtime class equals at most one of
        // the listed classes, so branch order does not change the result.
        return when (Spdt.currentFlavor()::class) {
            XIAOMI::class -> XiaomiTreasureChestUrl()
            VIVO::class -> VivoTreasureChestUrl()
            else -> DefaultTreasureChestUrl()
        }
    }
}
