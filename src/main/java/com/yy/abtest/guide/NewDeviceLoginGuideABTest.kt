package com.yy.abtest.guide

import com.duowan.mobile.main.kinds.Kind

/** The new-device login guide experiment and its variants. */
interface NewDeviceLoginGuideABTest : Kind

class NewDeviceLoginGuideABTest1 : NewDeviceLoginGuideABTest

/**
 * Chosen when no value is stored for this experiment.
 */
class NewDeviceLoginGuideABTestDefault : NewDeviceLoginGuideABTest
