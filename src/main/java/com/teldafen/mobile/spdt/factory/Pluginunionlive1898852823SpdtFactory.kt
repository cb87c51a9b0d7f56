/*
 * Provides the YiqiboPluginIntercept for every flavor: create reads the current flavor, but its
 * when holds only an else branch, so it always returns a new DefaultYiqiboPluginIntercept.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.plugincenter.intercept.DefaultYiqiboPluginIntercept
import com.yy.mobile.ui.plugincenter.intercept.YiqiboPluginIntercept

@SpdtIndex(clsName = "com.yy.mobile.ui.plugincenter.intercept.YiqiboPluginIntercept")
internal class Pluginunionlive1898852823SpdtFactory : SpdtExpectToActualFactory<YiqiboPluginIntercept> {
    override fun create(): YiqiboPluginIntercept? {
        // A flavor-specific implementation takes effect only if its branch is placed before else.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultYiqiboPluginIntercept()
        }
    }
}
