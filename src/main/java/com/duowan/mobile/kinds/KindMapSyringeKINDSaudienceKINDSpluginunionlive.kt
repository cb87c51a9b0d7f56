/*
 * Registers two A/B experiments with the kind framework by filling two maps: featureMap links each
 * experiment key string to its Kind class, and wrapperMap links that Kind class to the wrapper
 * that reads its value. The key strings are the same ones each wrapper passes to
 * StringKindWrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTest

class KindMapSyringeKINDSaudienceKINDSpluginunionlive : KindMapSyringe {
    override fun injectFeatureInto(
        featureMap: MutableMap<String, Class<out Kind>>,
        wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
    ) {
        // These are plain map assignments, so an entry already put in by another syringe under the
        // same key or class is replaced, not merged.
        featureMap["yy_android_truelove_button_experiment"] = TrueLoveButtonABTest::class.java
        wrapperMap[TrueLoveButtonABTest::class.java] = TrueLoveButtonABTestWrapper::class.java
        featureMap["yy_android_710_denglu_button"] = NewDeviceLoginGuideABTest::class.java
        wrapperMap[NewDeviceLoginGuideABTest::class.java] = NewDeviceLoginGuideABTestWrapper::class.java
    }

}
