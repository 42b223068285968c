/*
 * Declares one callback that receives the chosen item, which may be null.
 */
package com.alvolor.all.language.translatealllanguage.datas.repos

interface OnItemAdapter {
    fun onItemChosen(item: Any?)
}
