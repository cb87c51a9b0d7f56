/*
 * Picks which UserInfoViewFactory variant to build from the current flavor and returns a fresh
 * instance on every create call: VIVO gets VivoFactory, ANCHORVIVO and ANCHORHEYTAP both get
 * AnchorVivoFactory, and any other flavor gets DefaultFactory.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.anchorInfoCard.UserInfoViewFactory

@SpdtIndex(clsName = "com.yy.mobile.ui.anchorInfoCard.UserInfoViewFactory")
internal class Pluginunionlive1521862432SpdtFactory : SpdtExpectToActualFactory<UserInfoViewFactory> {
    override fun create(): UserInfoViewFactory? {
        // Branches compare exact KClass values, so only these three flavor classes leave the
        // default path.
        return when (Spdt.currentFlavor()::class) {
            VIVO::class -> UserInfoViewFactory.VivoFactory()
            ANCHORVIVO::class -> UserInfoViewFactory.AnchorVivoFactory()
            ANCHORHEYTAP::class -> UserInfoViewFactory.AnchorVivoFactory()
            else -> UserInfoViewFactory.DefaultFactory()
        }
    }
}
