/*
 * Runs a whole live room under Robolectric and prints what each feature shows. It wires a material
 * server and a vendor task action, then adds the curtain, the user-task component and the audience
 * banner play to one activity. Next it posts banners and a join-channel event, and follows the
 * task box through its countdown and a tap. Finally it prints each experiment's variant and what
 * every generated spdt factory creates for the current flavor.
 */
package com.yy.mobile.plugin.pluginunionlive

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.duowan.mobile.kinds.KindMapSyringeKINDSaudienceKINDSpluginunionlive
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.Kinds
import com.teldafen.mobile.heytap.api.EntryInfo
import com.teldafen.mobile.heytap.api.EntryState
import com.teldafen.mobile.heytap.api.VendorUserTaskAction
import com.teldafen.mobile.heytap.api.YY2OPUserTaskAction
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.bannerv2.AudienceBannerCurtainPlay
import com.yy.mobile.ui.bannerv2.BannerController
import com.yy.mobile.ui.bannerv2.BannerInfo
import com.yy.mobile.ui.curtain.CurtainComponent
import com.yy.mobile.ui.usertask.ResultListData
import com.yy.mobile.ui.usertask.UserTask
import com.yy.mobile.ui.usertask.UserTaskComponent
import com.yy.mobile.ui.waitFor
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import materialserver.MaterialServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The plug-in's start: does the host app's part of a live room and prints what each feature shows.
 * Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomExample {
    @Test
    fun liveRoom() {
        // Frames follow the looper's clock; io work runs at once, so the banner play listens before
        // the first post.
        ShadowChoreographer.setPaused(true)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The reply has code 0 and one task, so the presenter shows the task entry. The
        // yy.http.base property carries this server's base address.
        val server = MaterialServer(ResultListData(0, listOf(UserTask(1, "watch the live"))))
        System.setProperty("yy.http.base", server.base)
        // The vendor entry is in COUNT_DOWN at 50 of 60 seconds. The box's ring therefore starts
        // at 50 * 100 / 60 = 83 percent and counts down the remaining 10 seconds before the box
        // opens.
        ApiBridge.register(YY2OPUserTaskAction::class.java, VendorUserTaskAction(EntryInfo(1, EntryState.COUNT_DOWN, 50, 60)))

        val room = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val userTask = UserTaskComponent()
        room.supportFragmentManager.beginTransaction().add(android.R.id.content, CurtainComponent())
            .add(android.R.id.content, userTask).add(AudienceBannerCurtainPlay(), "banner").commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // One frame a step: each hop to the main thread may wait for the next frame.
        val settle = { repeat(10) { looper.idleFor(Duration.ofMillis(16)) } }
        // Banners appear in this top-level curtain frame, as BannerCurtainPlayTest also checks.
        val frame = room.findViewById<FrameLayout>(R.id.fl_cortain_leve_one)
        val banner = { (0 until frame.childCount).joinToString { (frame.getChildAt(it) as TextView).text }.ifEmpty { "(none)" } }

        // The first banner shows while the second waits its turn, so the first print lists only
        // the welcome text.
        RxBus.getDefault().post(BannerInfo("Welcome to the live room"))
        RxBus.getDefault().post(BannerInfo("A gift rain starts soon"))
        settle()
        println("banner: ${banner()}")
        // The join-channel event ends the shown banner at once, and the queued second banner takes
        // its place.
        RxBus.getDefault().post(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        settle()
        println("banner after the join-channel event: ${banner()}")
        // After DISPLAY_MS (5000 ms) of looper time, the second banner's timer ends it and the
        // frame prints (none).
        looper.idleFor(Duration.ofMillis(BannerController.DISPLAY_MS))
        settle()
        println("banner ${BannerController.DISPLAY_MS} ms later: ${banner()}")

        val entry = userTask.requireView()
        val box = {
            val word = entry.findViewById<TextView>(R.id.tv_get).run { if (visibility == View.VISIBLE) " with \"$text\"" else "" }
            room.resources.getResourceEntryName(shadowOf(entry.findViewById<ImageView>(R.id.iv_box_icon).drawable).createdFromResId) + word
        }
        waitFor { entry.visibility == View.VISIBLE }
        println("task entry: visible, box: ${box()}")
        // Steps of 500 ms move quickly through the 10-second countdown and the opening animation
        // until the tv_get label shows.
        waitFor(500) { entry.findViewById<View>(R.id.tv_get).visibility == View.VISIBLE }
        println("box after its countdown and the opening gif: ${box()}")
        entry.findViewById<View>(R.id.box_entry_view).performClick()
        println("tap on the box opens: ${shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message}")
        server.close()

        val storage = KindStorage()
        val kinds = Kinds(storage).apply { inject(KindMapSyringeKINDSaudienceKINDSpluginunionlive()) }
        // A system property with the same name as an experiment key overrides that key's stored
        // value. Without one, nothing is stored, and, as KindsTest shows, the Default variant is
        // reported.
        kinds.featureMap.forEach { (key, kind) ->
            System.getProperty(key)?.let { storage.putString(key, it) }
            println("experiment $key = ${storage.getString(key)}: ${kinds.of(kind).variantClass().simpleName}")
        }

        val flavor = System.getProperty("spdt.flavor") ?: "DEFAULT"
        // Lists the factory classes in the factory package's directory on the classpath and sorts
        // them by name. It builds each one through its no-argument constructor, then prints the
        // expect class named by its SpdtIndex annotation next to the class that create returns, or
        // null.
        File(javaClass.getResource("/com/teldafen/mobile/spdt/factory")!!.toURI()).list()!!.sorted().forEach {
            val factory = Class.forName("com.teldafen.mobile.spdt.factory.${it.removeSuffix(".class")}")
            println("flavor $flavor: ${factory.getAnnotation(SpdtIndex::class.java).clsName} -> " +
                ((factory.getDeclaredConstructor().newInstance() as SpdtExpectToActualFactory<*>).create()?.javaClass?.name ?: "null"))
        }
    }
}
