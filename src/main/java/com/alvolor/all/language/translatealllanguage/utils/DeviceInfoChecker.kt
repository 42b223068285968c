package com.alvolor.all.language.translatealllanguage.utils

/**
 * Device information checks. Only its logger tag is used in the tree.
 */
object DeviceInfoChecker
