/*
 * Two-value choice of the screen edge a collapsible banner is anchored to.
 */
package com.sysara.basedevgoogle.ads.utils

/**
 * Edge a collapsible banner is anchored to.
 */
enum class CollapsiblePositionType {
    TOP,
    BOTTOM,
}
