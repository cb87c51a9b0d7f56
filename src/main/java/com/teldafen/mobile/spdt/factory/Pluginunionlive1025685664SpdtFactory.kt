/*
 * Supplies the SpdtChatNotice named in @SpdtIndex. create() has only an else branch, so every
 * flavor gets a new DefaultChatNotice, and the result is never null.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.publicchat.model.DefaultChatNotice
import com.yy.mobile.ui.publicchat.model.SpdtChatNotice

@SpdtIndex(clsName = "com.yy.mobile.ui.publicchat.model.SpdtChatNotice")
class Pluginunionlive1025685664SpdtFactory : SpdtExpectToActualFactory<SpdtChatNotice> {
    override fun create(): SpdtChatNotice? {
        // The flavor is still read here, but no branch depends on it.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultChatNotice()
        }
    }
}
