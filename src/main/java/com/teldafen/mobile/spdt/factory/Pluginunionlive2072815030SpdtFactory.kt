/*
 * Chooses the SpdtTerminateProtocol for each flavor: create returns a new VivoTerminateProtocol
 * when the current flavor's class is exactly VIVO, and a new DefaultTerminateProtocol for any
 * other flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.treasurechest.spdt.DefaultTerminateProtocol
import com.yy.mobile.ui.treasurechest.spdt.SpdtTerminateProtocol
import com.yy.mobile.ui.treasurechest.spdt.VivoTerminateProtocol

@SpdtIndex(clsName = "com.yy.mobile.ui.treasurechest.spdt.SpdtTerminateProtocol")
internal class Pluginunionlive2072815030SpdtFactory : SpdtExpectToActualFactory<SpdtTerminateProtocol> {
    override fun create(): SpdtTerminateProtocol? {
        // Exact KClass equality is used, so a subclass of VIVO takes the default branch.
        return when (Spdt.currentFlavor()::class) {
            VIVO::class -> VivoTerminateProtocol()
            else -> DefaultTerminateProtocol()
        }
    }
}
