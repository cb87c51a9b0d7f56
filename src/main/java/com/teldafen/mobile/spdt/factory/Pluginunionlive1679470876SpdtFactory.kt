/*
 * Chooses the SpdtReplayFragmentStyle for the current build flavor: create returns a new
 * OPReplayFragmentStyle when the flavor's class is exactly HEYTAP, and a new
 * DefaultReplayFragmentStyle for any other flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.mobilelive.DefaultReplayFragmentStyle
import com.yy.mobile.ui.mobilelive.OPReplayFragmentStyle
import com.yy.mobile.ui.mobilelive.SpdtReplayFragmentStyle

@SpdtIndex(clsName = "com.yy.mobile.ui.mobilelive.SpdtReplayFragmentStyle")
internal class Pluginunionlive1679470876SpdtFactory : SpdtExpectToActualFactory<SpdtReplayFragmentStyle> {
    override fun create(): SpdtReplayFragmentStyle? {
        // A flavor whose class only extends HEYTAP does not match the first branch, because KClass
        // values are compared for equality.
        return when (Spdt.currentFlavor()::class) {
            HEYTAP::class -> OPReplayFragmentStyle()
            else -> DefaultReplayFragmentStyle()
        }
    }
}
