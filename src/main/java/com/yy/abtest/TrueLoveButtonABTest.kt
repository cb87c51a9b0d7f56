package com.yy.abtest

import com.duowan.mobile.main.kinds.Kind

/** The true-love button style experiment and its variants. */
interface TrueLoveButtonABTest : Kind

/**
 * The stored experiment value "2" selects this variant.
 */
class TrueLoveButtonABTest1 : TrueLoveButtonABTest

class TrueLoveButtonABTest2 : TrueLoveButtonABTest

/**
 * Chosen when the experiment's stored value is missing or unknown, such as "3".
 */
class TrueLoveButtonABTestDefault : TrueLoveButtonABTest
