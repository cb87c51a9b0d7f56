/*
 * Provides the SpdtReplayContainer for all flavors: create always returns a new
 * DefaultReplayContainer, because the when over the flavor has no branch besides else.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.mobilelive.DefaultReplayContainer
import com.yy.mobile.ui.mobilelive.SpdtReplayContainer

@SpdtIndex(clsName = "com.yy.mobile.ui.mobilelive.SpdtReplayContainer")
internal class Pluginunionlive1902634460SpdtFactory : SpdtExpectToActualFactory<SpdtReplayContainer> {
    override fun create(): SpdtReplayContainer? {
        // It never yields null, despite the nullable return type.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultReplayContainer()
        }
    }
}
