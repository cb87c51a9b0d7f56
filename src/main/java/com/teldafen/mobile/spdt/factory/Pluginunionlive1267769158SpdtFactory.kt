/*
 * Picks which EntLiveCoreManager.CoreInitialize runs for the current flavor. The @SpdtIndex name
 * spells the nested type with a dot, and create() returns a new instance on every call.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.plugin.pluginunionlive.EntLiveCoreManager

@SpdtIndex(clsName = "com.yy.mobile.plugin.pluginunionlive.EntLiveCoreManager.CoreInitialize")
class Pluginunionlive1267769158SpdtFactory : SpdtExpectToActualFactory<EntLiveCoreManager.CoreInitialize> {
    override fun create(): EntLiveCoreManager.CoreInitialize? {
        return when (Spdt.currentFlavor()::class) {
            // For example, a MEIPAI flavor gets LiteCoreInitialize, while XIAOMI, like every
            // flavor without its own branch, gets DefaultCoreInitialize.
            MEIPAI::class -> EntLiveCoreManager.LiteCoreInitialize()
            else -> EntLiveCoreManager.DefaultCoreInitialize()
        }
    }
}
