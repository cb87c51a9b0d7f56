/*
 * Supplies the SpdtChatTips named in @SpdtIndex. The lone else branch gives every flavor, not only
 * XIAOMI, a new XiaomiChatTips.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.publicchat.uiv2.SpdtChatTips
import com.yy.mobile.ui.publicchat.uiv2.XiaomiChatTips

@SpdtIndex(clsName = "com.yy.mobile.ui.publicchat.uiv2.SpdtChatTips")
class Pluginunionlive1302401667SpdtFactory : SpdtExpectToActualFactory<SpdtChatTips> {
    override fun create(): SpdtChatTips? {
        return when (Spdt.currentFlavor()::class) {
            else -> XiaomiChatTips()
        }
    }
}
