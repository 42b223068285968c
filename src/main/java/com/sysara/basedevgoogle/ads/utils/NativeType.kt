/*
 * Lists the native-ad layout choices a caller passes when requesting an ad.
 */
package com.sysara.basedevgoogle.ads.utils

/**
 * Size of native ad layout. AUTO picks LARGE or SMALL by screen height.
 */
enum class NativeType {
    BANNER,
    SMALL,
    LARGE,
    AUTO,
    FIX,
    VIDEO,
}
