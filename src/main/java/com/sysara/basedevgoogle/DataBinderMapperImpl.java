/*
 * Maps layout resource ids and root-view tags to data-binding objects for two layouts, an ads
 * onboarding dialog and a small inline native ad item. getDataBinder turns the resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag against the
 * expected tag string. It then maps the tagged child views into an array, builds the matching
 * BindingImpl, marks it dirty and requests a rebind. getLayoutId and convertBrIdToString look up
 * the other direction through the nested tables, and collectDependencies adds the base adapters
 * mapper.
 */
package com.sysara.basedevgoogle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.sysara.basedevgoogle.databinding.DialogAdsOnboardingBindingImpl;
import com.sysara.basedevgoogle.databinding.ItemInlineNativeAdSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringHelper;
import unnamed.UtilHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because getDataBinder treats 0 as "layout not handled here".
   */
  private static final int LAYOUT_DIALOGADSONBOARDING = 1;

  private static final int LAYOUT_ITEMINLINENATIVEADSMALL = 2;

  /**
   * Keys are app resource layout ids and values are the local constants; size 2 matches the two
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cscmobi.trasnlator.aitranslate.translator.R.layout.dialog_ads_onboarding, LAYOUT_DIALOGADSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cscmobi.trasnlator.aitranslate.translator.R.layout.item_inline_native_ad_small, LAYOUT_ITEMINLINENATIVEADSMALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one entry, the library's base adapters mapper, so lookups this class does not
    // handle can also be served by that mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than the two registered
    // ones falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag set on the root by the inflated layout picks the variant; a view without one
      // cannot be matched and fails here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADSONBOARDING: {
          if ("layout/dialog_ads_onboarding_0".equals(tag)) {
            Object viewsWithIds = DialogAdsOnboardingBindingImpl.sViewsWithIds;
            // 13 is the number of binding slots; indices 0 to 12 are read below, and index 0 is
            // the root RelativeLayout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 13, DialogAdsOnboardingBindingImpl.sViewsWithIds);
            ImageView iconImage = (ImageView) bindings[6];
            TextView advertiserText = (TextView) bindings[9];
            AppCompatButton actionButton = (AppCompatButton) bindings[10];
            TextView bodyText = (TextView) bindings[8];
            TextView headlineText = (TextView) bindings[7];
            ImageView headerImage = (ImageView) bindings[2];
            MaterialCardView adCard = (MaterialCardView) bindings[12];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
            FrameLayout adContainer = (FrameLayout) bindings[11];
            CardView iconCard = (CardView) bindings[5];
            MediaView mediaView = (MediaView) bindings[3];
            NativeAdView nativeAdView = (NativeAdView) bindings[1];
            // Only three mapped views reach the constructor: the card (index 12), the container
            // (index 11) and the NativeAdView (index 1).
            DialogAdsOnboardingBindingImpl binding = new DialogAdsOnboardingBindingImpl(component, view, adCard,
                adContainer, nativeAdView);
            // All dirty bits are set while the views are wired up. Only afterwards, under the
            // binding's lock, is the field narrowed to 1L before requestRebind() runs.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // Stores the binding on the root view so a later lookup on that view returns this same
            // binding.
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // Runs after mDirtyFlags is set to 1L, so the first pass of bindings sees that one bit
            // set.
            binding.requestRebind();
            return binding;
          }
          // Reached when the root carries a tag that is not the dialog_ads_onboarding_0 string,
          // for example another layout's tag.
          throw new IllegalArgumentException(UtilHelpers.concatObject(tag, "The tag for dialog_ads_onboarding is invalid. Received: "));
        }
        case  LAYOUT_ITEMINLINENATIVEADSMALL: {
          if ("layout/item_inline_native_ad_small_0".equals(tag)) {
            Object viewsWithIds = ItemInlineNativeAdSmallBindingImpl.sViewsWithIds;
            // 12 slots here, indices 0 to 11, one fewer than the dialog layout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, ItemInlineNativeAdSmallBindingImpl.sViewsWithIds);
            ImageView iconImage = (ImageView) bindings[6];
            TextView advertiserText = (TextView) bindings[9];
            AppCompatButton actionButton = (AppCompatButton) bindings[11];
            TextView bodyText = (TextView) bindings[8];
            TextView headlineText = (TextView) bindings[7];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
            CardView iconCard = (CardView) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MediaView mediaView = (MediaView) bindings[10];
            NativeAdView nativeAdView = (NativeAdView) bindings[3];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
            ItemInlineNativeAdSmallBindingImpl binding = new ItemInlineNativeAdSmallBindingImpl(component, view,
                rootLayout, shimmerLayout);
            // -1L has every bit set in two's complement, so each field counts as dirty until it is
            // narrowed below.
            binding.mDirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            // Slot 2 holds the root of an included layout; when it is null the required-view check
            // is skipped entirely.
            Object includedLayout = bindings[2];
            // The included placeholder layout must contain all of its required child views.
            includedCheck:
            if (includedLayout != null) {
              View includedView = (View) includedLayout;
              int missingId;
              // Each lookup leaves missingId at the id it checked, and a failed lookup breaks out
              // to the throw below. For example, if materialButton is found but pdfIconView is
              // not, the message names pdfIconView; if all five are found, the break skips the
              // throw.
              requiredViews: {
                missingId = com.cscmobi.trasnlator.aitranslate.translator.R.id.materialButton;
                if (ViewBindings.findChildViewById(includedView, missingId) == null) {
                  break requiredViews;
                }
                missingId = com.cscmobi.trasnlator.aitranslate.translator.R.id.pdfIconView;
                if (ViewBindings.findChildViewById(includedView, missingId) == null) {
                  break requiredViews;
                }
                missingId = com.cscmobi.trasnlator.aitranslate.translator.R.id.pdfImgView;
                if (ViewBindings.findChildViewById(includedView, missingId) == null) {
                  break requiredViews;
                }
                missingId = com.cscmobi.trasnlator.aitranslate.translator.R.id.pdfSizeTxt;
                if (ViewBindings.findChildViewById(includedView, missingId) == null) {
                  break requiredViews;
                }
                missingId = com.cscmobi.trasnlator.aitranslate.translator.R.id.pdfTxt;
                if (ViewBindings.findChildViewById(includedView, missingId) == null) {
                  break requiredViews;
                }
                // This cast throws ClassCastException if the included root is not a
                // ConstraintLayout, even when all five children exist.
                ConstraintLayout includedRoot = (ConstraintLayout) includedView;
                break includedCheck;
              }
              // getResourceName gives the full package:type/entry name of the first missing id.
              throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
            }
            binding.shimmerLayout.setTag(null);
            // Same effect as setRootTag in the dialog case: the binding is stored on the root
            // under the dataBinding id.
            view.setTag(com.cscmobi.trasnlator.aitranslate.translator.R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(UtilHelpers.concatObject(tag, "The tag for item_inline_native_ad_small is invalid. Received: "));
        }
      }
    }
    // Returned for unregistered layout ids.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup or tag check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Neither layout builds a binding from several roots,
      // so registered ids still return null after the check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the "unknown" value, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Tags not present in sKeys also give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The map is keyed by tag strings such as "layout/dialog_ads_onboarding_0" and is read by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Receives both layout ids, the map and both tag strings in one call; getLayoutId relies on
      // the map holding those tags afterwards.
      StringHelper.putPair(com.cscmobi.trasnlator.aitranslate.translator.R.layout.dialog_ads_onboarding, sKeys, "layout/dialog_ads_onboarding_0", com.cscmobi.trasnlator.aitranslate.translator.R.layout.item_inline_native_ad_small, "layout/item_inline_native_ad_small_0");
    }
  }
}
