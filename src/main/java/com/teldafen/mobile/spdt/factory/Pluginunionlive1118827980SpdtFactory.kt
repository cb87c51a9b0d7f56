/*
 * Supplies the SpdtExtensibleConfig named in @SpdtIndex. The single else branch means every
 * flavor, whatever its class, gets a fresh DefaultExtensibleConfig from each create() call.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.vacancy.DefaultExtensibleConfig
import com.yy.mobile.ui.vacancy.SpdtExtensibleConfig

@SpdtIndex(clsName = "com.yy.mobile.ui.vacancy.SpdtExtensibleConfig")
class Pluginunionlive1118827980SpdtFactory : SpdtExpectToActualFactory<SpdtExtensibleConfig> {
    override fun create(): SpdtExtensibleConfig? {
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultExtensibleConfig()
        }
    }
}
