/*
 * Declares a final ViewBinding implementation with no fields and no binding state of its own.
 */
package com.sysara.basedevgoogle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdmobNativeSmallBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
