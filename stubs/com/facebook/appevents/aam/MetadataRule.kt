// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): MetadataRule (automatic
// advanced matching), only the members the tree's dead code names; no service behind them.
package com.facebook.appevents.aam

import org.json.JSONObject

class MetadataRule {
    companion object {
        private val rules = mutableSetOf<MetadataRule>()

        @JvmStatic
        fun a(): MutableSet<MetadataRule> = rules

        @JvmStatic
        fun a(rulesFromServer: JSONObject) {
        }
    }
}
