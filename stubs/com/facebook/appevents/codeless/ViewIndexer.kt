// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ViewIndexer (codeless
// events), only the members the tree's dead code names; no service behind them.
package com.facebook.appevents.codeless

import com.facebook.AccessToken
import com.facebook.GraphRequest
import java.util.Timer

class ViewIndexer {
    @JvmField
    var c: Timer? = null

    @JvmField
    var d: String? = null

    fun b(request: GraphRequest?, currentDigest: String?) {
    }

    companion object {
        @JvmField
        val e: String = "ViewIndexer"

        @JvmStatic
        fun a(tree: String?, accessToken: AccessToken?, appId: String?): GraphRequest? = null
    }
}
