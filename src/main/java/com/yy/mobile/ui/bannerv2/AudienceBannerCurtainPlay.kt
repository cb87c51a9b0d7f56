package com.yy.mobile.ui.bannerv2

import com.yy.mobile.RxBus
import io.reactivex.Flowable

/**
 * The audience side's banner play: it shows the banners that are posted on RxBus.
 */
class AudienceBannerCurtainPlay : BannerCurtainPlay() {
    /**
     * May be null; BannerBroadcastReceiver then subscribes to nothing and tries again on its next
     * call.
     */
    override fun getBannerInfoBroadcast(): Flowable<BannerInfo>? =
        RxBus.getDefault().register(BannerInfo::class.java, true, true)

    override fun isAudience() = true
}
