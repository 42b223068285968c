/*
 * Declares an empty VersionUtils class with no members.
 */
package com.sysara.basedevgoogle.commons.utils

class VersionUtils
