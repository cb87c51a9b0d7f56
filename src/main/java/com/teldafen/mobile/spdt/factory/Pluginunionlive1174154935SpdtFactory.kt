/*
 * Chooses the SpdtTemplateFilter named in @SpdtIndex by flavor. MEIPAI gets MeipaiTemplateFilter,
 * and every other flavor gets DefaultTemplateFilter, so create() always returns a new object.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.ylink.DefaultTemplateFilter
import com.yy.mobile.ui.ylink.MeipaiTemplateFilter
import com.yy.mobile.ui.ylink.SpdtTemplateFilter

@SpdtIndex(clsName = "com.yy.mobile.ui.ylink.SpdtTemplateFilter")
class Pluginunionlive1174154935SpdtFactory : SpdtExpectToActualFactory<SpdtTemplateFilter> {
    override fun create(): SpdtTemplateFilter? {
        // The match is on the flavor object's exact class, so a flavor only counts as MEIPAI if
        // its class is MEIPAI itself.
        return when (Spdt.currentFlavor()::class) {
            MEIPAI::class -> MeipaiTemplateFilter()
            else -> DefaultTemplateFilter()
        }
    }
}
