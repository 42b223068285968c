package com.sysara.basedevgoogle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares a final ViewBinding implementation that has no fields and holds no binding state.
 */
public final class ShimerTopLayoutRecyclerNativeBinding implements ViewBinding {

    @Override
    public View getRoot() {
        throw null;
    }
}
