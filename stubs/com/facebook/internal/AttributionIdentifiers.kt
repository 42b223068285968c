// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AttributionIdentifiers,
// only the members the tree's dead code names; no service behind them.
package com.facebook.internal

import android.content.Context

class AttributionIdentifiers {
    /** Whether ad tracking is limited. */
    @JvmField
    var e: Boolean = false

    companion object {
        @JvmStatic
        fun a(context: Context): AttributionIdentifiers? = null
    }
}
