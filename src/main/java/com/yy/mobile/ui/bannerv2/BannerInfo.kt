package com.yy.mobile.ui.bannerv2

/**
 * What a banner shows.
 */
data class BannerInfo(val text: String)
