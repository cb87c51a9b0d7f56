/*
 * Hosts three stacked FrameLayout levels in which curtain plays are shown. Once the activity is
 * created, it observes the current play of the activity's CurtainPlayMaster. For each new non-null
 * play, it starts that play on the main thread inside the container for the play's level. A
 * failure while starting is logged and reported back to the master as the end of that play.
 */
package com.yy.mobile.ui.curtain

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.ui.basicchanneltemplate.component.Component

import com.yy.mobile.util.log.MLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

open class CurtainComponent : Component<MvpPresenter<MvpView>, MvpView>() {
    companion object {
        const val TAG = "CurtainPlay"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_component_curtain_view, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val master = CurtainPlayMaster.get(activity)
        if (master != null) {
            // Observation is tied to this component's lifecycle, so updates stop once it is
            // destroyed.
            master.currentPlay.observe(this, Observer<ICurtainPlay> {
                it?.run {
                    MLog.info(TAG, "play=${name()} be played")
                    // Single.just wraps the play so startPlay runs on the main thread, whatever
                    // thread delivered the update.
                    Single.just(this)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                startPlay(getContainerView(playOnLevelNumber()))
                            }, {
                                MLog.error(TAG, it)
                                // Reports the failed play to the master as ended rather than
                                // leaving it unfinished.
                                master.requestPlayEnd(this)
                            })
                }
            })
        }
    }

    /**
     * Needs the inflated view, so it may only be called after onCreateView. Each level returns its
     * own container, made visible if it was hidden or gone; for example, MIDDLE yields
     * fl_cortain_leve_middle.
     */
    fun getContainerView(level: ICurtainPlay.PlayLevel): FrameLayout = when (level) {
        ICurtainPlay.PlayLevel.TOP -> {
            val flContainer = this.view!!.findViewById<FrameLayout>(R.id.fl_cortain_leve_one)
            if (flContainer.visibility != View.VISIBLE) {
                flContainer.visibility = View.VISIBLE
            }
            flContainer
        }
        ICurtainPlay.PlayLevel.MIDDLE -> {
            val flContainer = this.view!!.findViewById<FrameLayout>(R.id.fl_cortain_leve_middle)
            if (flContainer.visibility != View.VISIBLE) {
                flContainer.visibility = View.VISIBLE
            }
            flContainer
        }
        ICurtainPlay.PlayLevel.BOTTOM -> {
            val flContainer = this.view!!.findViewById<FrameLayout>(R.id.fl_cortain_leve_bottom)
            if (flContainer.visibility != View.VISIBLE) {
                flContainer.visibility = View.VISIBLE
            }
            flContainer
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
