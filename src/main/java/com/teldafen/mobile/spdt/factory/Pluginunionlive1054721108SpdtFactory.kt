/*
 * Supplies the SpdtComponentController named in @SpdtIndex. The when has only an else branch, so
 * create() returns a new DefaultComponentController for every flavor and never returns null,
 * despite its nullable return type.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.meidabasicvideoview.compat.component.DefaultComponentController
import com.yy.mobile.ui.meidabasicvideoview.compat.component.SpdtComponentController

@SpdtIndex(clsName = "com.yy.mobile.ui.meidabasicvideoview.compat.component.SpdtComponentController")
class Pluginunionlive1054721108SpdtFactory : SpdtExpectToActualFactory<SpdtComponentController> {
    override fun create(): SpdtComponentController? {
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultComponentController()
        }
    }
}
