package com.alvolor.all.language.translatealllanguage.utils

/**
 * The permission helper under the singular name some code uses.
 */
typealias PermissionUtil = PermissionUtils
