// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AccessToken. No one is
// signed in, so there is no current token.
package com.facebook

class AccessToken {
    companion object {
        /** The current access token: none. */
        @JvmStatic
        fun b(): AccessToken? = null
    }
}
