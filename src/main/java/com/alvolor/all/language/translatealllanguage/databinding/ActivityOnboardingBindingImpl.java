/*
 * Concrete onboarding binding that finds its own views. The public constructor walks the root's
 * tree with mapBindings into a seven-slot array. The private one casts the slots into the parent's
 * fields, clears the root tag, stores itself on the root and schedules a first rebind. Since
 * nothing is bound, executeBindings only clears the dirty flag and hasPendingBindings reports it.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor narrows it to 0x1 before requesting the first
     * rebind.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.guideline65, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.dotsIndicator, 4);
        sViewsWithIds.put(R.id.layoutNext, 5);
        sViewsWithIds.put(R.id.btnGetStart, 6);
    }

    public ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is root slot 0 plus the six table entries. For example, the tabLayout id maps to
        // 3, so bindings[3] becomes the TabLayout argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (DotsIndicator) bindings[4]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[1]
            );
        // views without a field are still checked for their expected type
        Guideline guideline = (Guideline) bindings[2];
        ConstraintLayout nextLayout = (ConstraintLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Puts this binding in the root's tag so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
