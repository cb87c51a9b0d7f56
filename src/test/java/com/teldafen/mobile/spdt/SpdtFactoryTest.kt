/*
 * Checks that the generated spdt factories create the actual class chosen by the spdt.flavor
 * system property. tearDown clears the property so that later tests start from the default flavor.
 */
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.factory.Pluginunionlive1024998152SpdtFactory
import com.teldafen.mobile.spdt.factory.Pluginunionlive1285019224SpdtFactory
import com.yy.mobile.statistic.MiDataReportCoreImpl
import com.yy.mobile.ui.meidabasicvideoview.compat.loading.SnapshotEffect
import com.yy.mobile.ui.meidabasicvideoview.compat.loading.YYEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SpdtFactoryTest {
    @After
    fun tearDown() {
        System.clearProperty("spdt.flavor")
    }

    @Test
    fun factoriesCreateTheActualClassOfTheCurrentFlavor() {
        assertEquals(YYEffect::class.java, Pluginunionlive1285019224SpdtFactory().create()!!.javaClass)
        // Under the default flavor this factory has no actual class, so create returns null.
        assertNull(Pluginunionlive1024998152SpdtFactory().create())
        // A new factory is made after each property change, and the same factory type then yields
        // the class of the new flavor.
        System.setProperty("spdt.flavor", "MEIPAI")
        assertEquals(SnapshotEffect::class.java, Pluginunionlive1285019224SpdtFactory().create()!!.javaClass)
        System.setProperty("spdt.flavor", "XIAOMI")
        assertEquals(MiDataReportCoreImpl::class.java, Pluginunionlive1024998152SpdtFactory().create()!!.javaClass)
    }
}
