/*
 * Provides the SpdtPluginIntercept for all flavors: create always returns a new
 * DefaultPluginIntercept, because the when over Spdt.currentFlavor() has only an else branch.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.plugincenter.intercept.DefaultPluginIntercept
import com.yy.mobile.ui.plugincenter.intercept.SpdtPluginIntercept

@SpdtIndex(clsName = "com.yy.mobile.ui.plugincenter.intercept.SpdtPluginIntercept")
internal class Pluginunionlive66972127SpdtFactory : SpdtExpectToActualFactory<SpdtPluginIntercept> {
    override fun create(): SpdtPluginIntercept? {
        // A new instance is built on each call.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultPluginIntercept()
        }
    }
}
