/*
 * On click, disables the view, runs the action, then posts a ViewActionRunnable of kind 2 to the
 * view after delayMillis.
 */
package unnamed

import android.view.View

class ClickOnceListener(val view: View, val action: () -> Unit, val delayMillis: Long) : View.OnClickListener {
    override fun onClick(clicked: View) {
        view.isEnabled = false
        action()
        view.postDelayed(ViewActionRunnable(2, view), delayMillis)
    }
}
