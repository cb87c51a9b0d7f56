/*
 * Builds the IDataReportCore named in @SpdtIndex for the current flavor, returning a new
 * MiDataReportCoreImpl on XIAOMI only.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.statistic.MiDataReportCoreImpl
import com.yymobile.core.statistic.IDataReportCore

@SpdtIndex(clsName = "com.yymobile.core.statistic.IDataReportCore")
class Pluginunionlive1024998152SpdtFactory : SpdtExpectToActualFactory<IDataReportCore> {
    override fun create(): IDataReportCore? {
        // The match is on the exact runtime class of the flavor object, so every other flavor gets
        // null and callers must handle a missing implementation.
        return when (Spdt.currentFlavor()::class) {
            XIAOMI::class -> MiDataReportCoreImpl()
            else -> null
        }
    }
}
