/*
 * Builds the first welcome screen binding from one pass over the inflated tree. It forwards the
 * button container and ads frame to the base class and leaves the other found views as unused
 * locals. After tagging the root with itself, it marks one pending rebind. executeBindings only
 * clears the dirty flag and writes nothing to the views.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding  {

    /**
     * Assigns slots 1 to 7 to the layout's ids; the constructor below takes slot 5 as btnGetStart
     * and slot 7 as layoutAdsBottom.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline65, 1);
        sViewsWithIds.put(R.id.imvFirst, 2);
        sViewsWithIds.put(R.id.tvWelcome, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.btnGetStart, 5);
        sViewsWithIds.put(R.id.tvGetStart, 6);
        sViewsWithIds.put(R.id.layoutAdsBottom, 7);
    }

    public FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An eight-slot array: slot 0 holds the root RelativeLayout, and slots 1 to 7 hold the
        // seven ids from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[7]
            );
        // views bound by id but not exposed as fields
        Guideline guideline65 = (Guideline) bindings[1];
        ImageView imvFirst = (ImageView) bindings[2];
        TextView tvContent = (TextView) bindings[4];
        TextView tvGetStart = (TextView) bindings[6];
        TextView tvWelcome = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Narrows the all-ones initial value to 1, so hasPendingBindings is true from
                // construction until executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
