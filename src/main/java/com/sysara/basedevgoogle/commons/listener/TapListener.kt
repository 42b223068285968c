/*
 * Drops clicks that come within 300 ms of the previous click and forwards the rest to
 * onDebouncedClick.
 */
package com.sysara.basedevgoogle.commons.listener

import android.os.SystemClock
import android.view.View

abstract class TapListener : View.OnClickListener {

    private var lastClickTime: Long = 0


    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > CLICK_TIME_INTERVAL) {
            onDebouncedClick()
        }
        // Updated on dropped clicks too: taps at 1000, 1200 and 1400 ms fire only once.
        lastClickTime = now
    }

    abstract fun onDebouncedClick()

    companion object {
        private const val CLICK_TIME_INTERVAL = 300L
    }
}
