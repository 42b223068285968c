/*
 * Declares an empty interface, so implementers need define no methods.
 */
package com.alvolor.all.language.translatealllanguage.datas.repos

interface OnClickRateDialog {

}
