/*
 * Supplies the SpdtBannerBroadcast for every flavor: the when has only an else branch, so create
 * always returns a new NoBannerBroadcast, whatever Spdt.currentFlavor() reports.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.banner.NoBannerBroadcast
import com.yy.mobile.ui.banner.SpdtBannerBroadcast

@SpdtIndex(clsName = "com.yy.mobile.ui.banner.SpdtBannerBroadcast")
internal class Pluginunionlive1575806059SpdtFactory : SpdtExpectToActualFactory<SpdtBannerBroadcast> {
    override fun create(): SpdtBannerBroadcast? {
        // Each call builds a separate NoBannerBroadcast.
        return when (Spdt.currentFlavor()::class) {
            else -> NoBannerBroadcast()
        }
    }
}
