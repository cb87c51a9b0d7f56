/*
 * Ties the new-device login guide experiment to its Kind implementations. The superclass gets the
 * experiment key, the string "2", the class, a count of 2, a label and "audience", and
 * initializeIndex maps each value string to an index and a class.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.StringKindWrapper
import com.yy.abtest.guide.NewDeviceLoginGuideABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTest1
import com.yy.abtest.guide.NewDeviceLoginGuideABTestDefault

/**
 * @see  com.yy.abtest.guide.NewDeviceLoginGuideABTest
 */
class NewDeviceLoginGuideABTestWrapper(storage: KindStorage, clz: Class<NewDeviceLoginGuideABTest>) : StringKindWrapper<NewDeviceLoginGuideABTest>(storage, "yy_android_710_denglu_button", "2", clz, 2, "新安装设备登录引导实验", "audience") {
    override fun initializeIndex() {
        // Value "1" gets index 0 and value "2" gets index 1; the count of 2 given to the
        // superclass equals the number of mapIndex calls here.
        mapIndex("1",0, NewDeviceLoginGuideABTest1::class.java)
        mapIndex("2",1, NewDeviceLoginGuideABTestDefault::class.java)
    }

}
