/*
 * Supplies the SpdtSwipeTipResId implementation for the running build flavor: create asks Spdt for
 * the current flavor and returns a new MeipaiSwipeTipResId for MEIPAI, otherwise a new
 * DefaultSwipeTipResId.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.ylink.DefaultSwipeTipResId
import com.yy.mobile.ui.ylink.MeipaiSwipeTipResId
import com.yy.mobile.ui.ylink.SpdtSwipeTipResId

@SpdtIndex(clsName = "com.yy.mobile.ui.ylink.SpdtSwipeTipResId")
internal class Pluginunionlive1409603523SpdtFactory : SpdtExpectToActualFactory<SpdtSwipeTipResId> {
    override fun create(): SpdtSwipeTipResId? {
        // Matching is on the flavor object's exact runtime class, so a subclass of MEIPAI would
        // take the default branch.
        return when (Spdt.currentFlavor()::class) {
            MEIPAI::class -> MeipaiSwipeTipResId()
            else -> DefaultSwipeTipResId()
        }
    }
}
