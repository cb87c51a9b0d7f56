/*
 * Chooses the SpdtEncourageGift for the current flavor: create returns a new XiaomiEncourageGift
 * when the flavor's class is exactly XIAOMI, and a new DefaultEncourageGift otherwise.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.ui.profile.encouragegift.DefaultEncourageGift
import com.yy.mobile.ui.profile.encouragegift.SpdtEncourageGift
import com.yy.mobile.ui.profile.encouragegift.XiaomiEncourageGift

@SpdtIndex(clsName = "com.yy.mobile.ui.profile.encouragegift.SpdtEncourageGift")
internal class Pluginunionlive28876875SpdtFactory : SpdtExpectToActualFactory<SpdtEncourageGift> {
    override fun create(): SpdtEncourageGift? {
        // Every flavor gets a non-null instance, because the else branch covers all flavors not
        // listed.
        return when (Spdt.currentFlavor()::class) {
            XIAOMI::class -> XiaomiEncourageGift()
            else -> DefaultEncourageGift()
        }
    }
}
