/*
 * Declares an internal suspending CoroutineScope extension whose empty body returns at once.
 */
package com.sysara.basedevgoogle.ads.natives

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onLoadAdsSuspend() {
}
