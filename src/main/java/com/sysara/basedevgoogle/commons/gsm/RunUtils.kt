/*
 * Shares one fixed pool of 20 threads for background work across the app.
 */
package com.sysara.basedevgoogle.commons.gsm

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object RunUtils {
    val threadPool: ExecutorService = Executors.newFixedThreadPool(20) { runnable -> Thread(runnable) }
}
