/*
 * Tags each full-screen onboarding native ad slot: three pages, then the assistant choice.
 */
package com.sysara.basedevgoogle.ads.utils

/**
 * Which onboarding page (or the assistant choice) a full-screen native ad belongs to.
 */
enum class PositionNativeOnboarding {
    FIRST,
    SECOND,
    THIRD,
    CHOOSE_ASSISTANT,
}
