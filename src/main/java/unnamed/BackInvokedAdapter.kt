/*
 * Adapts a Kotlin callback to the platform back-invoked callback: mode 0 calls it only when
 * non-null, other modes invoke it directly.
 */
package unnamed

import android.window.OnBackInvokedCallback

import kotlin.jvm.functions.Function0

class BackInvokedAdapter(@JvmField val mode: Int, @JvmField val callback: Function0<Unit>?) :
    OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (mode) {
            0 -> this.callback?.invoke()
            1 -> this.callback!!.invoke()
            else -> this.callback!!.invoke()
        }
    }
}
