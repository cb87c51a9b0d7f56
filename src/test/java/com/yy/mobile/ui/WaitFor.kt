package com.yy.mobile.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, [stepMs] of its clock a round, until [done] holds (5 s of real time at most). */
fun waitFor(stepMs: Long = 16, done: () -> Boolean) {
    // Real time bounds the loop, because the looper's clock can run ahead without limit.
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        // Gives other threads time to post back to the main looper.
        Thread.sleep(5)
    }
}
