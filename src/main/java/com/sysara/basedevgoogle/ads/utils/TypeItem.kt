/*
 * Separates content rows from ad rows so one list adapter can build both kinds.
 */
package com.sysara.basedevgoogle.ads.utils

/**
 * Row kind in lists that mix items and inline ads. Adapters switch on the ordinal: ITEM must stay
 * 0 and ADS 1.
 */
enum class TypeItem {
    ITEM,
    ADS,
}
