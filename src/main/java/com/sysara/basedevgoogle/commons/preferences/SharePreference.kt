/*
 * Declares an empty class with only a no-argument constructor.
 */
package com.sysara.basedevgoogle.commons.preferences

class SharePreference() {


}
