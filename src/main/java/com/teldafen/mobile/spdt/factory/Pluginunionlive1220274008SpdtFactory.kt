/*
 * Chooses the SpdtSendMessage named in @SpdtIndex by flavor: HEYTAP gets OPSendMessage, and all
 * others get DefaultSendMessage.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.chatemotion.DefaultSendMessage
import com.yy.mobile.ui.chatemotion.OPSendMessage
import com.yy.mobile.ui.chatemotion.SpdtSendMessage

@SpdtIndex(clsName = "com.yy.mobile.ui.chatemotion.SpdtSendMessage")
class Pluginunionlive1220274008SpdtFactory : SpdtExpectToActualFactory<SpdtSendMessage> {
    override fun create(): SpdtSendMessage? {
        // Branches compare the exact runtime class of the current flavor, so adding a
        // flavor-specific sender means adding a branch above else.
        return when (Spdt.currentFlavor()::class) {
            HEYTAP::class -> OPSendMessage()
            else -> DefaultSendMessage()
        }
    }
}
