package com.sysara.basedevgoogle.ads.utils

/**
 * Lets an ad flow hand control back to the screen.
 */
interface OnNextScreen {
    /**
     * Goes on to the next step once the ad (or its failure) is over.
     */
    fun OnAction()
}
