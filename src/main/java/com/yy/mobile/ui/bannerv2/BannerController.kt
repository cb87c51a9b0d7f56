package com.yy.mobile.ui.bannerv2

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs

/**
 * Shows one banner in the container for [DISPLAY_MS], then removes it and calls onEnd, once.
 */
class BannerController(private val activity: FragmentActivity, private val container: FrameLayout,
                       val isAudience: Boolean, private val onEnd: () -> Unit) {
    companion object {
        const val DISPLAY_MS = 5000L
    }

    private var bannerView: View? = null

    fun showBannerInfo(bannerInfo: BannerInfo) {
        val view = TextView(activity).apply { text = bannerInfo.text }
        bannerView = view
        container.addView(view)
        // If a join event has already ended the banner, this delayed call finds bannerView null
        // and returns at once.
        container.postDelayed({ end() }, DISPLAY_MS)
    }

    /** Joining a channel ends the shown banner at once. */
    fun onJoinChannelSuccess(busEventArgs: IChannelLinkClient_onJoinChannelSuccess_EventArgs) = end()

    private fun end() {
        // Clearing bannerView before onEnd keeps onEnd to one call per banner, whichever of timer
        // or join comes first.
        val view = bannerView ?: return
        bannerView = null
        container.removeView(view)
        onEnd()
    }
}
