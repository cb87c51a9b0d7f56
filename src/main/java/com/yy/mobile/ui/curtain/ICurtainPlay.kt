/*
 * Describes one curtain that CurtainPlayMaster queues, checks, prepares and ends. Most methods
 * have defaults. Plays compare by getPriority, and the level number picks the queue and busy slot,
 * so plays on different levels can run at once.
 */
package com.yy.mobile.ui.curtain

import android.support.v4.app.FragmentActivity
import android.widget.FrameLayout

/**
 * curtain播放接口
 *
 * 发起一个curtain播放，请使用{@link CurtainPlayMaster#requestPlay(ICurtainPlay)}方法
 *
 * 发起一个curtain播放结束，请使用{@link CurtainPlayMaster#requestPlayEnd(ICurtainPlay)}方法
 *
 * 需要实现 {@link ICurtainPlay}类
 */
interface ICurtainPlay : Comparable<ICurtainPlay> {


    fun playOnLevelNumber() :PlayLevel{
        return PlayLevel.TOP
    }

    /**
     * With priorities 1 and 5 the result is -4, so priority 1 is polled first.
     */
    override fun compareTo(other: ICurtainPlay) = getPriority() - other.getPriority()

    /**
     * 判断是否可以播放
     */
    fun canPlay() : Boolean{
        return true
    }

    /**
     * 优先级  默认比较下值越小越先执行
     */
    fun getPriority() : Int

    /**
     * curtain名字
     */
    fun name() :String

    /**
     * Runs on the io scheduler before the play is published.
     */
    fun prePlay(){}

    /**
     * 开始播放Curtain 需要实现
     * container 需要自行添加Curtain 到container中
     */
    fun startPlay(container: FrameLayout)

    /**
     * requestPlayEnd calls this before freeing the level.
     */
    fun endPlay(){

    }
    /**
     * 从activity 发起一个 requestSelfPlay
     *
     */
    fun  requestSelfPlay(activity: FragmentActivity?){
        CurtainPlayMaster.get(activity)?.requestPlay(this)
    }
    /**
     * 从activity 发起一个 requestSelfPlayEnd
     *
     */
    fun  requestSelfPlayEnd(activity: FragmentActivity?){
        CurtainPlayMaster.get(activity)?.requestPlayEnd(this)
    }

    /**
     * 最大可允许的播放时间
     *
     * 默认返回 -1
     */
    fun maxPlayTime() : Int{
        return -1
    }

    fun isWeakReference() = true



    enum class PlayLevel(val level : Int){
        TOP(1),
        MIDDLE(2),
        BOTTOM(3)

    }
}
