/*
 * Runs curtain plays for each activity, one at a time on each level. requestPlay puts a play into
 * a priority queue for its level number. tryPlay starts the head of that queue only when no live
 * play holds the level. A started play is checked with canPlay and prepared with prePlay on the io
 * scheduler, then published through currentPlay on the main thread. requestPlayEnd calls endPlay,
 * frees the level and lets the next queued play start.
 */
package com.yy.mobile.ui.curtain

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import com.yy.mobile.util.log.MLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.PriorityBlockingQueue

/**
 * 该类是curtain管理类
 *
 * 发起一个curtain播放
 *
 * 发起一个curtain播放结束
 */
class CurtainPlayMaster : ViewModel() {

    /**
     * Maps a level number to the play holding it; a reference whose play was collected counts as a
     * free level.
     */
    private val playStatusMap: MutableMap<Int, WeakReference<ICurtainPlay>>
    /**
     * Holds one queue per level, ordered by ICurtainPlay.compareTo, so poll returns the lowest
     * getPriority first.
     */
    private val playQueueMap: MutableMap<Int, PriorityBlockingQueue<ICurtainPlay>>
    val currentPlay = MutableLiveData<ICurtainPlay>()

    companion object {
        const val TAG = "CurtainPlay"

        @JvmStatic
        fun get(activity: FragmentActivity?): CurtainPlayMaster? {
            // ViewModelProviders gives one instance per activity, so all callers on the same
            // activity share the queues; a null activity gives null.
            return activity?.let { ViewModelProviders.of(it).get(CurtainPlayMaster::class.java) }
        }
    }

    init {
        playStatusMap = mutableMapOf()
        playQueueMap = mutableMapOf()
    }


    fun requestPlay(play: ICurtainPlay) {
        MLog.info(TAG, "receive  request play info = ${play.name()}")
        var queue = playQueueMap[play.playOnLevelNumber().level]
        if (queue == null) {
            // 10 is only the starting capacity; the queue grows past it.
            queue = PriorityBlockingQueue(10)
            playQueueMap[play.playOnLevelNumber().level] = queue
        }
        queue.offer(play)
        tryPlay(play.playOnLevelNumber().level)
    }

    fun requestPlayEnd(play: ICurtainPlay) {
        MLog.info(TAG, "receive end notify of play = ${play.name()}")
        play.endPlay()
        // Frees the level before tryPlay so the next queued play can start; without this the level
        // stays busy until the reference is cleared.
        playStatusMap.remove(play.playOnLevelNumber().level)
        tryPlay(play.playOnLevelNumber().level)
    }


    internal
    @SuppressLint("CheckResult")
    fun tryPlay(level: Int) {
        val playQueue = playQueueMap[level]
        if (playQueue == null) {
            return
        }
        val next = playQueue.peek()
        if (next == null) {
            return
        }
        // A level still held by a live play blocks the queue; the head stays queued until a later
        // tryPlay.
        if (playStatusMap[next.playOnLevelNumber().level]?.get() != null) {
            MLog.info(TAG, "play level=${next.playOnLevelNumber().level} is playing")
            return
        }
        val play = playQueue.poll()
        // The level is busy from the poll on, so a play requested meanwhile waits in the queue.
        playStatusMap[level] = WeakReference(play)
        // canPlay and prePlay run on the io scheduler. Publishing to currentPlay happens on the
        // main thread; a play that cannot run frees its level again.
        Single.just(play).observeOn(Schedulers.io())
                .filter {
                    it.canPlay()
                }
                .map {
                    it.prePlay()
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    currentPlay.value = it

                }, {
                    MLog.error(TAG, it)
                    playStatusMap.remove(level)
                    tryPlay(play.playOnLevelNumber().level)
                }, {
                    // A play whose canPlay returned false completes empty, so the next play is
                    // tried: with priorities 1 and 2 queued, if 1 refuses, 2 runs.
                    playStatusMap.remove(level)
                    tryPlay(level)
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Pending plays are dropped; the busy-level map is left as it is.
        playQueueMap.clear()
    }


}
