/*
 * Tests the audience banner play in a Robolectric activity that has a CurtainComponent. Banners
 * posted on RxBus show one at a time in the top-level frame for DISPLAY_MS each. A join-channel
 * event ends the shown banner only while the play fragment is attached. LimitedSafeQueue drops its
 * oldest item once it passes its limit.
 */
package com.yy.mobile.ui.bannerv2

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.ui.banner.LimitedSafeQueue
import com.yy.mobile.ui.curtain.CurtainComponent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerCurtainPlayTest {
    private lateinit var room: ActivityController<FragmentActivity>
    private lateinit var play: AudienceBannerCurtainPlay
    private val frame get() = room.get().findViewById<FrameLayout>(R.id.fl_cortain_leve_one)
    /**
     * Reads the frame's children afresh on each access, so every assertion sees the texts shown at
     * that moment.
     */
    private val shown get() = (0 until frame.childCount).map { (frame.getChildAt(it) as TextView).text.toString() }

    @Before
    fun setUp() {
        // io work runs at once, so the play's subscription is there before the first post.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        room = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        play = AudienceBannerCurtainPlay()
        room.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CurtainComponent()).add(play, "banner").commitNow()
    }

    @After
    fun tearDown() {
        room.pause().stop().destroy()
        // reset undoes the io scheduler handler set in setUp so that it does not leak into other
        // tests.
        RxJavaPlugins.reset()
    }

    private fun post(vararg events: Any) {
        events.forEach { RxBus.getDefault().post(it) }
        // idle runs only the tasks already due on the main looper without moving its clock, so
        // posted banners show but no DISPLAY_MS timer fires.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bannersShowOneAfterAnother() {
        post(BannerInfo("first"), BannerInfo("second"))
        assertEquals(listOf("first"), shown)
        // Moving the clock by DISPLAY_MS ends the first banner, and the queued second banner takes
        // its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BannerController.DISPLAY_MS))
        assertEquals(listOf("second"), shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BannerController.DISPLAY_MS))
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun joinChannelEndsTheShownBannerOnlyWhileThePlayLives() {
        post(BannerInfo("first"), BannerInfo("second"))
        post(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        assertEquals(listOf("second"), shown)
        // Once the play is removed, the join event no longer ends the shown banner, so "second"
        // stays.
        room.get().supportFragmentManager.beginTransaction().remove(play).commitNow()
        post(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        assertEquals(listOf("second"), shown)
    }

    @Test
    fun queueDropsTheOldestPastItsLimit() {
        val queue = LimitedSafeQueue<Int>(2)
        (1..3).forEach { queue.offer(it) }
        assertEquals(2, queue.size())
        // With a limit of 2, offering 1, 2 and 3 drops 1. The polls then return 2 and 3, and a
        // poll on the empty queue returns null.
        assertEquals(listOf(2, 3, null), List(3) { queue.poll() })
    }
}
