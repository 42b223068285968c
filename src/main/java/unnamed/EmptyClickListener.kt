/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package unnamed

import android.view.View

/**
 * Set on the native ad view and its call-to-action by ShowNativeAds: a click does nothing here
 * (the ad view handles its own clicks).
 */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
