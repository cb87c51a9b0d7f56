/*
 * Queues banner info from a stream the subclass supplies and plays the banners one at a time as a
 * curtain play. On creation it gets the activity's BannerBroadcastReceiver, hands it the subclass
 * stream, and subscribes to the receiver's output on the io scheduler. Each received banner is
 * queued and followed by a request for the play slot. When the slot is granted, startPlay takes
 * the next queued banner and shows it through a BannerController, which releases the slot when it
 * finishes. Channel-join events reach the playing controller through the event binder.
 */
package com.yy.mobile.ui.bannerv2

import android.os.Bundle
import android.widget.FrameLayout

import com.google.gson.Gson
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.ui.banner.LimitedSafeQueue
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.curtain.ICurtainPlay
import com.yy.mobile.util.log.MLog

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class BannerCurtainPlay : Component<MvpPresenter<MvpView>, MvpView>(), MvpView, ICurtainPlay, EventCompat {

    private var disposable: Disposable? = null

    companion object {
        const val TAG = "BannerCurtainPlay"
    }

    /**
     * Filled by the broadcast subscriber and drained one item per startPlay call; built with a
     * limit of 100.
     */
    private val mBannerInfoList = LimitedSafeQueue<BannerInfo>(100)

    /**
     * Set by startPlay and cleared by endPlay; join events are forwarded only while it is set.
     */
    private var currentPlayingBanner: BannerController? = null
    private var bannerBroadcastReceiver: BannerBroadcastReceiver? = null


    abstract fun getBannerInfoBroadcast(): Flowable<BannerInfo>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            bannerBroadcastReceiver = BannerBroadcastReceiver.get(fragmentActivity)
        }
        bannerBroadcastReceiver?.startSubscribeBannerInfo({
            return@startSubscribeBannerInfo getBannerInfoBroadcast()
        })
        registerBannerBroadcast()
    }

    private fun registerBannerBroadcast() {
        // Dispose of any earlier subscription first, so calling this again leaves only one active
        // subscriber.
        disposable?.dispose()
        disposable = bannerBroadcastReceiver?.register()
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(Consumer<BannerInfo> {
                    receiveBannerInfo(it)
                }, Consumer<Throwable> {
                    MLog.error(TAG, it)
                })
    }

    fun receiveBannerInfo(banner: BannerInfo) {
        mBannerInfoList.offer(banner)
        MLog.debug(TAG, "receive banner info: ${Gson().toJson(banner)} , data size is ${mBannerInfoList.size()}")
        activity?.let {
            // Each banner makes its own play request; with no attached activity nothing is
            // requested and the banner stays queued.
            requestSelfPlay(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun name(): String = this::class.java.simpleName

    override fun startPlay(container: FrameLayout) {
        val bannerInfo = mBannerInfoList.poll()
        if (bannerInfo != null) {
            activity?.let {
                currentPlayingBanner = BannerController(it, container, isAudience()) {
                    // The controller calls this when its banner finishes, which releases the play
                    // slot.
                    this.requestSelfPlayEnd(activity)
                }
                currentPlayingBanner?.showBannerInfo(bannerInfo)
            }

        } else {
            // Nothing is queued, so the slot is released at once rather than held with an empty
            // container.
            requestSelfPlayEnd(activity)
        }
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun endPlay() {
        super<ICurtainPlay>.endPlay()
        currentPlayingBanner = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    @BusEvent(sync = true)
    fun onJoinChannelSuccess(busEventArgs: IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        currentPlayingBanner?.onJoinChannelSuccess(busEventArgs)
    }

    abstract fun isAudience(): Boolean

    private var mBannerCurtainPlaySniperEventBinder: EventBinder? = null
    override fun onEventBind() {
        // The binder is created once and reused; its compareAndSet ignores repeated binds.
        if (mBannerCurtainPlaySniperEventBinder == null) mBannerCurtainPlaySniperEventBinder = `BannerCurtainPlay$$EventBinder`()
        mBannerCurtainPlaySniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        if (mBannerCurtainPlaySniperEventBinder != null) {
            mBannerCurtainPlaySniperEventBinder?.unBindEvent()
        }
    }
}
