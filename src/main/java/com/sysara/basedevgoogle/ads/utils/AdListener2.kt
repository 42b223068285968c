/*
 * Declares an empty marker interface with no members to implement.
 */
package com.sysara.basedevgoogle.ads.utils

interface AdListener2
