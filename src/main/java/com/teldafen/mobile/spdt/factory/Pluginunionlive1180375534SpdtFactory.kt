/*
 * Supplies the SpdtTreasureChestCore named in @SpdtIndex. Because the when has only an else
 * branch, each create() call returns a new DefaultTreasureChestCore on every flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.treasurechest.spdt.DefaultTreasureChestCore
import com.yy.mobile.ui.treasurechest.spdt.SpdtTreasureChestCore

@SpdtIndex(clsName = "com.yy.mobile.ui.treasurechest.spdt.SpdtTreasureChestCore")
class Pluginunionlive1180375534SpdtFactory : SpdtExpectToActualFactory<SpdtTreasureChestCore> {
    override fun create(): SpdtTreasureChestCore? {
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultTreasureChestCore()
        }
    }
}
