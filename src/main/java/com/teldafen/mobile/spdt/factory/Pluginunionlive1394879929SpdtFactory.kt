/*
 * Decides per flavor which SpdtAndroidBug5497 object is used, the type named in @SpdtIndex.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.ylink.NeedAndroidBug5497
import com.yy.mobile.ui.ylink.NoNeedAndroidBug5497
import com.yy.mobile.ui.ylink.SpdtAndroidBug5497

@SpdtIndex(clsName = "com.yy.mobile.ui.ylink.SpdtAndroidBug5497")
class Pluginunionlive1394879929SpdtFactory : SpdtExpectToActualFactory<SpdtAndroidBug5497> {
    override fun create(): SpdtAndroidBug5497? {
        // Branches compare exact flavor classes. VIVO and HEYTAP both map to NoNeedAndroidBug5497,
        // and every other flavor, including XIAOMI and MEIPAI, falls to else and gets
        // NeedAndroidBug5497, so the result is never null.
        return when (Spdt.currentFlavor()::class) {
            VIVO::class -> NoNeedAndroidBug5497()
            HEYTAP::class -> NoNeedAndroidBug5497()
            else -> NeedAndroidBug5497()
        }
    }
}
