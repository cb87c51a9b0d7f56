/*
 * Relays channel-join success events from RxBus to a BannerCurtainPlay, forwarding each one only
 * while binding is active.
 */
package com.yy.mobile.ui.bannerv2

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs

class `BannerCurtainPlay$$EventBinder` : EventProxy<BannerCurtainPlay>() {
    public override fun projectEventConsume(event: Any?) {
        if (invoke.get() && event is IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
            target.onJoinChannelSuccess(event)
        }
    }

    override fun bindEvent(target: BannerCurtainPlay?) {
        // The compareAndSet lets only the first bind take effect, so repeated bindEvent calls add
        // no second RxBus subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList!!.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelSuccess_EventArgs::class.java, true, true).subscribe(mProjectConsumer))
        }
    }
}
