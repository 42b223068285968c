package com.sysara.basedevgoogle.ads.open

/**
 * Declares no members, so it acts only as a marker type.
 */
interface OnLoadingCompleteAdsListener {
    // On load open ads is complete
}
