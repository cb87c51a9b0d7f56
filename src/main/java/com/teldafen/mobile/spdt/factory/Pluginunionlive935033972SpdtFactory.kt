/*
 * Maps the ISlipChannelCore interface, which is named in SpdtIndex, to an implementation chosen by
 * the current Spdt flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.yyapi.DefaultChannelCoreImpl
import com.yy.yyapi.MiSlipChannelCoreImpl
import com.yymobile.core.slipchannel.ISlipChannelCore

@SpdtIndex(clsName = "com.yymobile.core.slipchannel.ISlipChannelCore")
class Pluginunionlive935033972SpdtFactory : SpdtExpectToActualFactory<ISlipChannelCore> {
    override fun create(): ISlipChannelCore? {
        // Matches on the flavor object's class: XIAOMI, MEIPAI and VIVO each yield
        // MiSlipChannelCoreImpl, and any other flavor yields DefaultChannelCoreImpl, with a new
        // instance built on every call.
        return when (Spdt.currentFlavor()::class) {
            XIAOMI::class -> MiSlipChannelCoreImpl()
            MEIPAI::class -> MiSlipChannelCoreImpl()
            VIVO::class -> MiSlipChannelCoreImpl()
            else -> DefaultChannelCoreImpl()
        }
    }
}
/**
 * ISlipChannelCore(expect) -> MiSlipChannelCoreImpl / DefaultChannelCoreImpl(actual)
 */
