/*
 * Provides the SpdtEnterChannelCheck for all flavors: create always returns a new
 * DefaultEnterChannelCheck, since the when over the current flavor contains only an else branch.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.widget.DefaultEnterChannelCheck
import com.yy.mobile.ui.widget.SpdtEnterChannelCheck

@SpdtIndex(clsName = "com.yy.mobile.ui.widget.SpdtEnterChannelCheck")
internal class Pluginunionlive208172427SpdtFactory : SpdtExpectToActualFactory<SpdtEnterChannelCheck> {
    override fun create(): SpdtEnterChannelCheck? {
        // The result is never null, although the signature permits it.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultEnterChannelCheck()
        }
    }
}
