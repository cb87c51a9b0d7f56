/*
 * Shares one banner stream per activity through a ViewModel. The first startSubscribeBannerInfo
 * call subscribes to the provider's flowable and pushes each banner into a serialized
 * PublishProcessor, which register returns, until onCleared disposes the subscription. A
 * subscriber sees only the banners emitted after it subscribes.
 */
package com.yy.mobile.ui.bannerv2

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import com.yy.mobile.util.log.MLog
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor

/**
 * One per activity: subscribes once to the banner broadcast that a play provides and relays each
 * banner to whoever registered.
 */
class BannerBroadcastReceiver : ViewModel() {
    private val relay = PublishProcessor.create<BannerInfo>().toSerialized()
    private var subscription: Disposable? = null

    companion object {
        const val TAG = "BannerBroadcastReceiver"

        @JvmStatic
        fun get(activity: FragmentActivity): BannerBroadcastReceiver =
            ViewModelProviders.of(activity).get(BannerBroadcastReceiver::class.java)
    }

    @Synchronized
    fun startSubscribeBannerInfo(provider: () -> Flowable<BannerInfo>?) {
        // Only the first call that gets a flowable subscribes. If the provider returns null,
        // subscription stays null and a later call tries again.
        if (subscription == null) {
            subscription = provider()?.subscribe({ relay.onNext(it) }, { MLog.error(TAG, it) })
        }
    }

    fun register(): Flowable<BannerInfo> = relay

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
