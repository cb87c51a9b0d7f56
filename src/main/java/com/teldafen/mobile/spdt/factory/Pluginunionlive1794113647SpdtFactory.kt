/*
 * Provides the FindSceneStrategy for all flavors: with only an else branch, create always returns
 * a new AudienceFindSceneStrategy, so the flavor lookup has no effect on the result.
 */
package com.teldafen.mobile.spdt.factory

import com.duowan.mobile.basemedia.watchlive.template.FindSceneStrategy
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.ylink.AudienceFindSceneStrategy

@SpdtIndex(clsName = "com.duowan.mobile.basemedia.watchlive.template.FindSceneStrategy")
internal class Pluginunionlive1794113647SpdtFactory : SpdtExpectToActualFactory<FindSceneStrategy> {
    override fun create(): FindSceneStrategy? {
        // The return type allows null, but this factory never returns it.
        return when (Spdt.currentFlavor()::class) {
            else -> AudienceFindSceneStrategy()
        }
    }
}
