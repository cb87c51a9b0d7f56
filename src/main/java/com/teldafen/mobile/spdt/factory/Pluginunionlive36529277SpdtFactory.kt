/*
 * Chooses the SpdtDialogStyle for the current flavor: create returns a new OPDialogStyle for
 * HEYTAP and a new DefaultDialogStyle for any other flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.live.helper.DefaultDialogStyle
import com.yy.live.helper.OPDialogStyle
import com.yy.live.helper.SpdtDialogStyle

@SpdtIndex(clsName = "com.yy.live.helper.SpdtDialogStyle")
internal class Pluginunionlive36529277SpdtFactory : SpdtExpectToActualFactory<SpdtDialogStyle> {
    override fun create(): SpdtDialogStyle? {
        // Matching compares exact runtime classes, so a flavor that subclasses HEYTAP gets the
        // default style.
        return when (Spdt.currentFlavor()::class) {
            HEYTAP::class -> OPDialogStyle()
            else -> DefaultDialogStyle()
        }
    }
}
