/*
 * Holds one process-wide LinkedList of native ads, which may also contain null entries.
 */
package com.sysara.basedevgoogle.ads.utils

import com.google.android.gms.ads.nativead.NativeAd
import java.util.LinkedList

 object QueueNativeAds {
    val list = LinkedList<NativeAd?>()
}
