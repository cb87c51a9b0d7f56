/*
 * Chooses the AudienceVideoViewSize for each flavor: create builds a VivoAudienceVideoViewSize
 * when the current flavor is VIVO and a DefaultAudienceVideoViewSize otherwise, under the type
 * name given in SpdtIndex.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.meidabasicvideoview.compat.video.AudienceVideoViewSize
import com.yy.mobile.ui.meidabasicvideoview.compat.video.DefaultAudienceVideoViewSize
import com.yy.mobile.ui.meidabasicvideoview.compat.video.VivoAudienceVideoViewSize

@SpdtIndex(clsName = "com.yy.mobile.ui.meidabasicvideoview.compat.video.AudienceVideoViewSize")
internal class Pluginunionlive1692752933SpdtFactory : SpdtExpectToActualFactory<AudienceVideoViewSize> {
    override fun create(): AudienceVideoViewSize? {
        // Each call builds a new object and nothing here caches it, so a caller that needs one
        // shared instance must keep it itself.
        return when (Spdt.currentFlavor()::class) {
            VIVO::class -> VivoAudienceVideoViewSize()
            else -> DefaultAudienceVideoViewSize()
        }
    }
}
