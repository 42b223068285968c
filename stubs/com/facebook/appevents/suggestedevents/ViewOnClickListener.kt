// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ViewOnClickListener
// (suggested events), only the members the tree's dead code names; no service behind them.
package com.facebook.appevents.suggestedevents

class ViewOnClickListener {
    @JvmField
    var d: String? = null

    companion object {
        @JvmStatic
        fun c(eventToPost: String?, buttonText: String?, dense: FloatArray?) {
        }
    }
}
