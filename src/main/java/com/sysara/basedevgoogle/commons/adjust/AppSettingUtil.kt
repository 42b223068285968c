/*
 * Declares a class with only an empty companion object, holding nothing.
 */
package com.sysara.basedevgoogle.commons.adjust

class AppSettingUtil {
    companion object
}
