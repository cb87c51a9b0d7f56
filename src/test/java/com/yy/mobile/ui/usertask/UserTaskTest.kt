/*
 * Tests the user-task entry in a Robolectric activity against a MaterialServer reply and a
 * VendorUserTaskAction registered on ApiBridge. A task shows the box in the vendor's state, and a
 * tap opens the dialog. Any reply without a usable task hides the entry, and a countdown ends with
 * the box open. Each call to entry builds a new activity and component.
 */
package com.yy.mobile.ui.usertask

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.teldafen.mobile.heytap.api.EntryInfo
import com.teldafen.mobile.heytap.api.EntryState
import com.teldafen.mobile.heytap.api.VendorUserTaskAction
import com.teldafen.mobile.heytap.api.YY2OPUserTaskAction
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.waitFor
import materialserver.MaterialServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserTaskTest {
    /**
     * The default reply has code 0 and one task; individual tests change server.reply to try other
     * answers.
     */
    private val server = MaterialServer(ResultListData(0, listOf(UserTask(1, "watch"))))
    /**
     * The default vendor entry is id 7, OPEN at 60 of 60 seconds.
     * countdownEndsInTheOpenStateAfterTheGif replaces it with its own entry.
     */
    private val vendor = VendorUserTaskAction(EntryInfo(7, EntryState.OPEN, 60, 60))

    @Before
    fun setUp() {
        System.setProperty("yy.http.base", server.base)
        ApiBridge.register(YY2OPUserTaskAction::class.java, vendor)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("yy.http.base")
    }

    /** Opens a live room with the component and waits for its answer to the material. */
    private fun entry(): View {
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = UserTaskComponent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, component).commitNow()
        // Waits for a log under the UserTaskComponent tag that starts with showEntry. The log is
        // cleared first so that an earlier component's entry cannot end the wait.
        waitFor { ShadowLog.getLogsForTag("UserTaskComponent").any { it.msg.startsWith("showEntry") } }
        return component.requireView()
    }

    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.iv_box_icon).drawable).createdFromResId

    private fun View.tap(): String {
        findViewById<View>(R.id.box_entry_view).performClick()
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun taskShowsTheBoxInTheVendorsStateAndATapOpensTheDialog() {
        val view = entry()
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(R.drawable.ic_box_open, view.icon())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_get).visibility)
        // The dialog message carries the id, state and seconds that the box's click passes on:
        // here 7, OPEN and 60.
        assertEquals("task 7: OPEN at 60s", view.tap())
    }

    @Test
    fun noTaskOrAnErrorKeepsTheEntryHidden() {
        // A non-zero code, an empty task list, a null reply and a closed server each leave the
        // entry GONE.
        server.reply = ResultListData(1, listOf(UserTask(1, "watch")))
        assertEquals(View.GONE, entry().visibility)
        server.reply = ResultListData(0, emptyList())
        assertEquals(View.GONE, entry().visibility)
        server.reply = null
        assertEquals(View.GONE, entry().visibility)
        server.close()
        assertEquals(View.GONE, entry().visibility)
    }

    @Test
    fun countdownEndsInTheOpenStateAfterTheGif() {
        // Frames follow the looper's clock, so the ring takes its 30 seconds.
        ShadowChoreographer.setPaused(true)
        // A countdown from 30 of 60 seconds starts the ring at 30 * 100 / 60 = 50 percent and runs
        // the remaining 30 seconds.
        vendor.taskEntryInfo = EntryInfo(3, EntryState.COUNT_DOWN, 30, 60)
        val view = entry()
        assertEquals(R.drawable.ic_box_close, view.icon())
        // After 29 seconds of looper time the countdown is not yet over, so the box is still
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals(R.drawable.ic_box_close, view.icon())
        // Larger steps then pass the last second and the opening animation until the get label
        // shows.
        waitFor(500) { view.findViewById<View>(R.id.tv_get).visibility == View.VISIBLE }
        assertEquals(R.drawable.ic_box_open, view.icon())
        // The state set after the countdown is a copy of the entry with OPEN and currentSec equal
        // to totalSec, so the dialog reports 60s.
        assertEquals("task 3: OPEN at 60s", view.tap())
    }
}
