/*
 * Is a suspend function on a CoroutineScope whose invoke throws NullPointerException as soon as it
 * runs.
 */
package com.sysara.basedevgoogle.ads.natives

import kotlinx.coroutines.CoroutineScope

internal class CollapsibleDrawCanvasLoader : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
