/*
 * Provides the VotePluginIntercept for all flavors: create calls Spdt.currentFlavor() but, with
 * only an else branch, always returns a new DefaultVotePluginIntercept.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.plugincenter.intercept.DefaultVotePluginIntercept
import com.yy.mobile.ui.plugincenter.intercept.VotePluginIntercept

@SpdtIndex(clsName = "com.yy.mobile.ui.plugincenter.intercept.VotePluginIntercept")
internal class Pluginunionlive2071792898SpdtFactory : SpdtExpectToActualFactory<VotePluginIntercept> {
    override fun create(): VotePluginIntercept? {
        // Each call constructs a separate instance, and the factory keeps no state.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultVotePluginIntercept()
        }
    }
}
