/*
 * Maps SpdtEncourageGiftView, which is named in SpdtIndex, to its implementation through the same
 * flavor-keyed factory contract.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.profile.encouragegift.DefaultEncourageGiftView
import com.yy.mobile.ui.profile.encouragegift.SpdtEncourageGiftView

@SpdtIndex(clsName = "com.yy.mobile.ui.profile.encouragegift.SpdtEncourageGiftView")
class Pluginunionlive951202192SpdtFactory : SpdtExpectToActualFactory<SpdtEncourageGiftView> {
    override fun create(): SpdtEncourageGiftView? {
        // The when has only an else branch, so every flavor gets a new DefaultEncourageGiftView;
        // the flavor is still read but never changes the result.
        return when (Spdt.currentFlavor()::class) {
            else -> DefaultEncourageGiftView()
        }
    }
}
/**
 * SpdtEncourageGiftView(expect) -> DefaultEncourageGiftView(actual)
 */
