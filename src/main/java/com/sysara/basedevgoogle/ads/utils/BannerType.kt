/*
 * Names the two banner forms a screen can ask the ad frame for.
 */
package com.sysara.basedevgoogle.ads.utils

/**
 * Kind of banner a screen asks FrameAds for.
 */
enum class BannerType {
    ADAPTIVE_BANNER,
    COLLAPSIBLE_BOTTOM,
}
