// Stand-in for the host's infix helper: the block's result when true, else null.
package com.yy.mobile.util

infix fun <T> Boolean.so(block: () -> T): T? = if (this) block() else null
