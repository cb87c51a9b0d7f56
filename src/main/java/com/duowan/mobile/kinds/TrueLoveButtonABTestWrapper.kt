/*
 * Ties the true-love button experiment to three Kind implementations. The superclass gets the key,
 * the string "default", the class, a count of 3, a label and "audience", and initializeIndex pairs
 * each value string with an index and a class.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.StringKindWrapper
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.TrueLoveButtonABTest1
import com.yy.abtest.TrueLoveButtonABTest2
import com.yy.abtest.TrueLoveButtonABTestDefault

/**
 * @see  com.yy.abtest.TrueLoveButtonABTest
 */
class TrueLoveButtonABTestWrapper(storage: KindStorage, clz: Class<TrueLoveButtonABTest>) : StringKindWrapper<TrueLoveButtonABTest>(storage, "yy_android_truelove_button_experiment", "default", clz, 3, "珍爱团按钮样式实验", "audience") {
    override fun initializeIndex() {
        // Indexes run 0, 1, 2 in call order, and "default" maps to TrueLoveButtonABTestDefault, so
        // the count of 3 matches these three calls.
        mapIndex("1",0, TrueLoveButtonABTest1::class.java)
        mapIndex("2",1, TrueLoveButtonABTest2::class.java)
        mapIndex("default",2, TrueLoveButtonABTestDefault::class.java)
    }

}
