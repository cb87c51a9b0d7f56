/*
 * Checks how Kinds resolves an experiment's variant from KindStorage once the generated kind map
 * is injected. A stored value picks its variant class, and a missing or unrecognized value falls
 * back to the Default variant.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.Kinds
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.TrueLoveButtonABTest2
import com.yy.abtest.TrueLoveButtonABTestDefault
import com.yy.abtest.guide.NewDeviceLoginGuideABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTestDefault
import org.junit.Assert.assertEquals
import org.junit.Test

class KindsTest {
    private val storage = KindStorage()
    private val kinds = Kinds(storage).apply { inject(KindMapSyringeKINDSaudienceKINDSpluginunionlive()) }

    @Test
    fun storedValueGivesItsVariant() {
        // The stored string "2" selects TrueLoveButtonABTest2, and the test checks the class of
        // the instance that get returns.
        storage.putString("yy_android_truelove_button_experiment", "2")
        assertEquals(TrueLoveButtonABTest2::class.java, kinds.of(TrueLoveButtonABTest::class.java).get().javaClass)
    }

    @Test
    fun missingOrUnknownValueGivesTheDefaultVariant() {
        assertEquals(TrueLoveButtonABTestDefault::class.java, kinds.of(TrueLoveButtonABTest::class.java).variantClass())
        assertEquals(NewDeviceLoginGuideABTestDefault::class.java, kinds.of(NewDeviceLoginGuideABTest::class.java).variantClass())
        // "3" names no variant here, so the Default class comes back, just as when nothing was
        // stored.
        storage.putString("yy_android_truelove_button_experiment", "3")
        assertEquals(TrueLoveButtonABTestDefault::class.java, kinds.of(TrueLoveButtonABTest::class.java).variantClass())
    }
}
