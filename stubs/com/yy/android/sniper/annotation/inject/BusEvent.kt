// Stand-in for the Sniper annotation that marks a bus-event handler; its binder is written by hand.
package com.yy.android.sniper.annotation.inject

annotation class BusEvent(val sync: Boolean = false)
