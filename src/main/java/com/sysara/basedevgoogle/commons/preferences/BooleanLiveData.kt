/*
 * A Boolean LiveData whose active and inactive hooks are empty, so it neither loads nor watches
 * any value.
 */
package com.sysara.basedevgoogle.commons.preferences

import androidx.lifecycle.LiveData

class BooleanLiveData : LiveData<Boolean>() {
    override fun onActive() {

    }

    override fun onInactive() {
    }

}
