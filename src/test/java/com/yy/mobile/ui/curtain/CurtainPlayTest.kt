/*
 * Tests how CurtainComponent schedules ICurtainPlay instances, using a minimal Play that records
 * the container it was started in and whether endPlay ran. Plays on one level run one at a time,
 * and among the waiting plays the lower priority value goes next. A play on another level runs
 * alongside them, and a play whose canPlay is false is skipped without blocking its level.
 */
package com.yy.mobile.ui.curtain

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurtainPlayTest {
    /**
     * name is built from the priority, so priority 5 gives play5. The defaults are the TOP level
     * and a canPlay of true.
     */
    class Play(private val priority: Int, private val level: ICurtainPlay.PlayLevel = ICurtainPlay.PlayLevel.TOP,
               private val can: Boolean = true) : ICurtainPlay {
        var container: FrameLayout? = null
        var ended = false
        override fun getPriority() = priority
        override fun name() = "play$priority"
        override fun playOnLevelNumber() = level
        override fun canPlay() = can
        override fun startPlay(container: FrameLayout) {
            this.container = container
        }

        override fun endPlay() {
            ended = true
        }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CurtainComponent()).commitNow()
    }

    @Test
    fun playStartsInItsLevelFrameAndEnds() {
        val play = Play(1)
        play.requestSelfPlay(activity)
        // The start does not happen within requestSelfPlay, so the test runs the looper until
        // startPlay has stored the container.
        waitFor { play.container != null }
        assertEquals(R.id.fl_cortain_leve_one, play.container!!.id)
        assertEquals(View.VISIBLE, play.container!!.visibility)
        play.requestSelfPlayEnd(activity)
        // endPlay has already run when requestSelfPlayEnd returns, without any looper idling.
        assertEquals(true, play.ended)
    }

    @Test
    fun playsOfOneLevelTakeTurnsByPriorityAndOtherLevelsPlayAlongside() {
        val first = Play(0)
        val later = Play(5)
        val sooner = Play(1)
        val middle = Play(9, ICurtainPlay.PlayLevel.MIDDLE)
        listOf(first, later, sooner, middle).forEach { it.requestSelfPlay(activity) }
        waitFor { first.container != null && middle.container != null }
        assertEquals(R.id.fl_cortain_leve_middle, middle.container!!.id)
        // sooner waits even though its value 1 is lower than later's 5, because first still holds
        // the top level; the middle play is not held back.
        assertNull(sooner.container)
        first.requestSelfPlayEnd(activity)
        waitFor { sooner.container != null }
        assertNull(later.container)
        sooner.requestSelfPlayEnd(activity)
        waitFor { later.container != null }
    }

    @Test
    fun playThatCannotPlayIsDroppedAndFreesItsLevel() {
        val cannot = Play(0, can = false)
        val next = Play(1)
        cannot.requestSelfPlay(activity)
        next.requestSelfPlay(activity)
        waitFor { next.container != null }
        // The play that cannot play never gets a container, and next still starts on the same
        // level.
        assertNull(cannot.container)
    }
}
