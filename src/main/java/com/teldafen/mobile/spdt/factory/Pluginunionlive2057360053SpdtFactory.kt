/*
 * Provides the SpdtTouchComponent for every flavor: create always returns a new
 * DefaultTouchComponent, since the when over the current flavor has only an else branch.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.spdt.DefaultTouchComponent
import com.yy.spdt.SpdtTouchComponent

@SpdtIndex(clsName = "com.yy.spdt.SpdtTouchComponent")
internal class Pluginunionlive2057360053SpdtFactory : SpdtExpectToActualFactory<SpdtTouchComponent> {
    override fun create(): SpdtTouchComponent? {
        // The result is never null.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultTouchComponent()
        }
    }
}
