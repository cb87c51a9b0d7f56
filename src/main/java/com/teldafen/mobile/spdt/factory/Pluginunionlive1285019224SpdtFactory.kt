/*
 * Chooses the AudienceLoadingEffect named in @SpdtIndex by flavor, using three classes across five
 * explicit branches and a fallback.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.LAOTIE
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.ui.meidabasicvideoview.compat.loading.AudienceLoadingEffect
import com.yy.mobile.ui.meidabasicvideoview.compat.loading.NoEffect
import com.yy.mobile.ui.meidabasicvideoview.compat.loading.SnapshotEffect
import com.yy.mobile.ui.meidabasicvideoview.compat.loading.YYEffect

@SpdtIndex(clsName = "com.yy.mobile.ui.meidabasicvideoview.compat.loading.AudienceLoadingEffect")
class Pluginunionlive1285019224SpdtFactory : SpdtExpectToActualFactory<AudienceLoadingEffect> {
    override fun create(): AudienceLoadingEffect? {
        // The match is on the exact class of the current flavor, tried top to bottom. For example,
        // HEYTAP returns SnapshotEffect, VIVO returns NoEffect, and a flavor with no branch here,
        // the default case, returns YYEffect. So MEIPAI and HEYTAP share SnapshotEffect, XIAOMI,
        // LAOTIE and VIVO share NoEffect, and only the else branch yields YYEffect. Each call
        // builds a new effect object, and the result is never null.
        return when (Spdt.currentFlavor()::class) {
            MEIPAI::class -> SnapshotEffect()
            HEYTAP::class -> SnapshotEffect()
            XIAOMI::class -> NoEffect()
            LAOTIE::class -> NoEffect()
            VIVO::class -> NoEffect()
            else -> YYEffect()
        }
    }
}
