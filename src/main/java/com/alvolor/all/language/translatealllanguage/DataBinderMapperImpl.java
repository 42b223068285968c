/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for 28 layouts, and turns a root view's tag text back into a layout resource id. getDataBinder
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 28,
 * then switches on it, checks that the root's tag is the exact text expected for that layout,
 * gathers child views by slot with ViewDataBinding.mapBindings where the layout needs them, builds
 * the binding and retags the view. getLayoutId goes the other way through InnerLayoutIdLookup, and
 * the two tables must list the same 28 layouts. All state is held in static tables that are filled
 * once in static initializers and only read afterwards.
 */
package com.alvolor.all.language.translatealllanguage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.otaliastudios.cameraview.CameraView;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityCameraBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityChatConversationBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityCropImageBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityFavoriteBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityHistoryBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityMainBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityOnboardingBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageFirstBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageTranslateBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageTranslationBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectTranslateAssistantBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySettingBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySettingLanguageAppBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.BottomSheetViewRewardAdsBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.DialogCustomRatebarBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.DialogLoadingDownloadModelBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.DialogPrepareDataBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.FragmentWelcomeBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.FragmentWelcomeSecondBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.FragmentWelcomeThirdBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ItemGuessConversationBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ItemHistoryBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ItemLanguageBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ItemMeConversationBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.ItemSettingLanguageBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.LayoutProgressDialogBindingImpl;
import com.alvolor.all.language.translatealllanguage.databinding.LayoutTopAppBarBindingImpl;
import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances hold no fields of their own, so any number of mapper objects behave alike; every
 * answer comes from the static tables below, which the overridden DataBinderMapper methods only
 * read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and rise by one to 28. 0 is never used, because
   * SparseIntArray.get returns 0 for a key that is absent, and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCHATCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 3;

  private static final int LAYOUT_ACTIVITYFAVORITE = 4;

  private static final int LAYOUT_ACTIVITYHISTORY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYRESULTTRANSLATE = 8;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGEFIRST = 9;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGETRANSLATE = 10;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGETRANSLATION = 11;

  private static final int LAYOUT_ACTIVITYSELECTTRANSLATEASSISTANT = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSETTINGLANGUAGEAPP = 14;

  private static final int LAYOUT_BOTTOMSHEETVIEWREWARDADS = 15;

  private static final int LAYOUT_DIALOGCUSTOMRATEBAR = 16;

  private static final int LAYOUT_DIALOGLOADINGDOWNLOADMODEL = 17;

  private static final int LAYOUT_DIALOGPREPAREDATA = 18;

  /**
   * The three welcome layouts get consecutive numbers; their cases in getDataBinder all build the
   * binding from the component and view alone.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 19;

  private static final int LAYOUT_FRAGMENTWELCOMESECOND = 20;

  private static final int LAYOUT_FRAGMENTWELCOMETHIRD = 21;

  private static final int LAYOUT_ITEMGUESSCONVERSATION = 22;

  private static final int LAYOUT_ITEMHISTORY = 23;

  private static final int LAYOUT_ITEMLANGUAGE = 24;

  private static final int LAYOUT_ITEMMECONVERSATION = 25;

  private static final int LAYOUT_ITEMSETTINGLANGUAGE = 26;

  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 27;

  /**
   * 28 is the highest local number, which matches both the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the HashMap capacity in InnerLayoutIdLookup. A new layout needs
   * a new number here, an entry in both tables and a case in the switch.
   */
  private static final int LAYOUT_LAYOUTTOPAPPBAR = 28;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The table is public and
   * mutable, but this class only writes to it in the static block that follows; a get for any
   * other resource id yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with a distinct local number, so the switch in
    // getDataBinder can reach exactly one case per layout. The order of the puts does not matter
    // to SparseIntArray, which keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_conversation, LAYOUT_ACTIVITYCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_translate, LAYOUT_ACTIVITYRESULTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language_first, LAYOUT_ACTIVITYSELECTLANGUAGEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language_translate, LAYOUT_ACTIVITYSELECTLANGUAGETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language_translation, LAYOUT_ACTIVITYSELECTLANGUAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_translate_assistant, LAYOUT_ACTIVITYSELECTTRANSLATEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_language_app, LAYOUT_ACTIVITYSETTINGLANGUAGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view_reward_ads, LAYOUT_BOTTOMSHEETVIEWREWARDADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_ratebar, LAYOUT_DIALOGCUSTOMRATEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_download_model, LAYOUT_DIALOGLOADINGDOWNLOADMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prepare_data, LAYOUT_DIALOGPREPAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_second, LAYOUT_FRAGMENTWELCOMESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_third, LAYOUT_FRAGMENTWELCOMETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guess_conversation, LAYOUT_ITEMGUESSCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_conversation, LAYOUT_ITEMMECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_language, LAYOUT_ITEMSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    // After this last put the table holds 28 entries, one per constant above, and is never changed
    // again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_app_bar, LAYOUT_LAYOUTTOPAPPBAR);
  }

  /**
   * Single-root entry point. It returns null when the layout is not in the table, throws when the
   * root's tag is null or not the expected text, and otherwise returns a new binding already
   * attached to the view. The same view can only be passed once in the cases that clear the plain
   * tag, because a second call finds no tag and throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.item_history gives 23 and selects that case; passing a resource id
    // that no put above used gives 0, which fails the check below and leads to the null return at
    // the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number can come from the table, so this one test separates known layouts
    // from all others without a separate contains call.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. It is an Object, so a non-String tag never
      // equals the expected text and reaches the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // This null check runs before the switch, so a known layout with no tag always fails with
      // this RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against one literal and either returns a binding or throws, so no
      // case falls through to the next one and none reaches the null return at the end of the
      // method.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The text must match in full, including the "layout/" prefix and the "_0" suffix, which
          // are the same strings that InnerLayoutIdLookup uses as keys.
          if ("layout/activity_camera_0".equals(tag)) {
            // The count passed to mapBindings is the length of the returned array; here it is 10,
            // one more than the highest slot read, bindings[9]. Reading a slot at or above the
            // count would throw ArrayIndexOutOfBoundsException, and a slot holding a view of
            // another type would throw ClassCastException at its cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 10, ActivityCameraBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            MaterialCardView cardView5 = (MaterialCardView) bindings[5];
            MaterialCardView cardView8 = (MaterialCardView) bindings[8];
            ImageView imageView7 = (ImageView) bindings[7];
            CameraView cameraView4 = (CameraView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView6 = (ImageView) bindings[6];
            FrameLayout frameLayout9 = (FrameLayout) bindings[9];
            // Slot 0 is read as the root type of the layout, a RelativeLayout here; the same slot
            // is read as a RelativeLayout, ConstraintLayout, MaterialCardView or LinearLayout in
            // the other cases, matching each layout's root.
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            // The constructor gets the component, the root view and a chosen set of the cast slots
            // in the order its parameters declare, so reordering these arguments would hand views
            // of the same type to the wrong fields without any compile error.
            ActivityCameraBindingImpl binding = new ActivityCameraBindingImpl(component, view, imageView3, cardView5,
                cardView8, imageView7, cameraView4, imageView6, frameLayout9, relativeLayout0, textView1);
            // -1L sets all 64 bits of dirtyFlags before invalidateAll is called on the new binding.
            binding.mDirtyFlags = -1L;
            // View keeps its plain tag and its keyed tags in separate places, so clearing the
            // "layout/activity_camera_0" text here leaves the R.id.dataBinding tag set on the next
            // line untouched.
            binding.rootView.setTag(null);
            // Storing the binding under the R.id.dataBinding key lets later code fetch it from the
            // root view by that key.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll comes last, once the binding is built, the plain tag is cleared and
            // the binding is reachable from the view.
            binding.invalidateAll();
            return binding;
          }
          // The message holds the tag that was actually found, which shows which layout text the
          // view carried instead.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        // Same sequence as the camera case, with 18 slots and three LottieAnimationView slots at
        // 8, 12 and 15.
        case  LAYOUT_ACTIVITYCHATCONVERSATION: {
          if ("layout/activity_chat_conversation_0".equals(tag)) {
            // 18 slots cover indexes 0 to 17; bindings[17], a FrameLayout, is the highest one
            // read.
            Object[] bindings = ViewDataBinding.mapBindings(view, 18, ActivityChatConversationBindingImpl.sViewsWithIds);
            LottieAnimationView lottieView15 = (LottieAnimationView) bindings[15];
            LottieAnimationView lottieView8 = (LottieAnimationView) bindings[8];
            LottieAnimationView lottieView12 = (LottieAnimationView) bindings[12];
            ImageView imageView3 = (ImageView) bindings[3];
            RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            ImageView imageView11 = (ImageView) bindings[11];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView7 = (ImageView) bindings[7];
            FrameLayout frameLayout17 = (FrameLayout) bindings[17];
            RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            MaterialCardView cardView5 = (MaterialCardView) bindings[5];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            TextView textView16 = (TextView) bindings[16];
            TextView textView9 = (TextView) bindings[9];
            // Fifteen views follow the component and root view here, in the constructor's
            // parameter order rather than in slot order: lottieView15 comes before lottieView8.
            ActivityChatConversationBindingImpl binding = new ActivityChatConversationBindingImpl(component, view,
                lottieView15, lottieView8, lottieView12, imageView3, relativeLayout13, relativeLayout6, imageView11,
                imageView14, imageView7, frameLayout17, relativeLayout0, recyclerView4, textView1, textView16,
                textView9);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_chat_conversation is invalid. Received: " + tag);
        }
        // Holds a CropImageView from this program's own cropper package at slot 5, beside the
        // platform and library views.
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            // 7 slots, indexes 0 to 6; the FrameLayout at slot 6 is the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, ActivityCropImageBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            CropImageView cropImageView5 = (CropImageView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout6 = (FrameLayout) bindings[6];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            ActivityCropImageBindingImpl binding = new ActivityCropImageBindingImpl(component, view, imageView3,
                linearLayout4, cropImageView5, frameLayout6, relativeLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        // The favorite and history cases read the same seven slots with the same types and pass
        // them in the same order; each still checks its own tag text and uses its own binding
        // class.
        case  LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, ActivityFavoriteBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout6 = (FrameLayout) bindings[6];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            // Here textView1 is passed right after imageView3, unlike the camera case where it
            // comes last, because the argument order follows each binding class's constructor.
            ActivityFavoriteBindingImpl binding = new ActivityFavoriteBindingImpl(component, view, imageView3,
                textView1, frameLayout6, linearLayout4, relativeLayout0, recyclerView5);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, ActivityHistoryBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout6 = (FrameLayout) bindings[6];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            ActivityHistoryBindingImpl binding = new ActivityHistoryBindingImpl(component, view, imageView3,
                textView1, frameLayout6, linearLayout4, relativeLayout0, recyclerView5);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        // The main screen has 22 slots, with a ConstraintLayout at slot 1 nested inside the
        // RelativeLayout root at slot 0.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // 22 slots, indexes 0 to 21; frameLayout21 is the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(view, 22, ActivityMainBindingImpl.sViewsWithIds);
            LottieAnimationView lottieView17 = (LottieAnimationView) bindings[17];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            MaterialCardView cardView20 = (MaterialCardView) bindings[20];
            MaterialCardView cardView19 = (MaterialCardView) bindings[19];
            ImageView imageView4 = (ImageView) bindings[4];
            MaterialCardView cardView15 = (MaterialCardView) bindings[15];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout13 = (LinearLayout) bindings[13];
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialCardView cardView7 = (MaterialCardView) bindings[7];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
            ImageView imageView16 = (ImageView) bindings[16];
            FrameLayout frameLayout21 = (FrameLayout) bindings[21];
            FrameLayout frameLayout10 = (FrameLayout) bindings[10];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView12 = (TextView) bindings[12];
            TextView textView6 = (TextView) bindings[6];
            TextView textView9 = (TextView) bindings[9];
            // Eighteen views follow the component and root view; the constructor's own parameter
            // list decides both which slots are passed and their order.
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, lottieView17,
                linearLayout18, linearLayout14, cardView20, cardView19, cardView15, linearLayout13, imageView2,
                cardView7, linearLayout5, linearLayout8, relativeLayout11, imageView16, frameLayout21, frameLayout10,
                relativeLayout0, textView6, textView9);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            // No mapBindings call, no dirtyFlags write and no tag clearing on this path. The binding is
            // built from the component and view alone, and the "layout/activity_onboarding_0" tag
            // stays on the view.
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // The largest layout in the table: 28 slots, indexes 0 to 27, including an EditText at 13
        // and two LottieAnimationView slots at 16 and 18.
        case  LAYOUT_ACTIVITYRESULTTRANSLATE: {
          if ("layout/activity_result_translate_0".equals(tag)) {
            // A count of 28 with bindings[27] as the highest index read; lowering the count below
            // 28 would make that read throw.
            Object[] bindings = ViewDataBinding.mapBindings(view, 28, ActivityResultTranslateBindingImpl.sViewsWithIds);
            LottieAnimationView lottieView18 = (LottieAnimationView) bindings[18];
            LottieAnimationView lottieView16 = (LottieAnimationView) bindings[16];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout25 = (LinearLayout) bindings[25];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout24 = (LinearLayout) bindings[24];
            ImageView imageView7 = (ImageView) bindings[7];
            LinearLayout linearLayout23 = (LinearLayout) bindings[23];
            RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
            MaterialCardView cardView10 = (MaterialCardView) bindings[10];
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            LinearLayout linearLayout26 = (LinearLayout) bindings[26];
            TextView textView20 = (TextView) bindings[20];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            EditText editText13 = (EditText) bindings[13];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView15 = (ImageView) bindings[15];
            FrameLayout frameLayout27 = (FrameLayout) bindings[27];
            FrameLayout frameLayout21 = (FrameLayout) bindings[21];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            TextView textView19 = (TextView) bindings[19];
            TextView textView1 = (TextView) bindings[1];
            TextView textView9 = (TextView) bindings[9];
            TextView textView22 = (TextView) bindings[22];
            TextView textView12 = (TextView) bindings[12];
            // Twenty-six views follow the component and root view, again in the constructor's
            // parameter order, which differs from slot order (lottieView18 before lottieView16).
            ActivityResultTranslateBindingImpl binding = new ActivityResultTranslateBindingImpl(component, view,
                lottieView18, lottieView16, imageView3, linearLayout25, linearLayout24, imageView7, linearLayout23,
                relativeLayout14, cardView10, linearLayout17, linearLayout26, textView20, linearLayout8,
                linearLayout11, editText13, imageView15, frameLayout27, frameLayout21, linearLayout5, relativeLayout0,
                textView6, textView19, textView1, textView9, textView22, textView12);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_result_translate is invalid. Received: " + tag);
        }
        // This case and the next one read the same 12 slots with the same types and pass them in
        // the same order; only the tag text and the binding class differ.
        case  LAYOUT_ACTIVITYSELECTLANGUAGEFIRST: {
          if ("layout/activity_select_language_first_0".equals(tag)) {
            // 12 slots, indexes 0 to 11, with an EditText at slot 9 and a RecyclerView at slot 10.
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, ActivitySelectLanguageFirstBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView8 = (ImageView) bindings[8];
            EditText editText9 = (EditText) bindings[9];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout11 = (FrameLayout) bindings[11];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            TextView textView1 = (TextView) bindings[1];
            // Seven views follow the component and root view.
            ActivitySelectLanguageFirstBindingImpl binding = new ActivitySelectLanguageFirstBindingImpl(component,
                view, imageView3, linearLayout4, editText9, frameLayout11, relativeLayout0, recyclerView10,
                textView1);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_select_language_first is invalid. Received: " + tag);
        }
        // Same slot layout as the previous case, under its own tag text and binding class.
        case  LAYOUT_ACTIVITYSELECTLANGUAGETRANSLATE: {
          if ("layout/activity_select_language_translate_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, ActivitySelectLanguageTranslateBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView8 = (ImageView) bindings[8];
            EditText editText9 = (EditText) bindings[9];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout11 = (FrameLayout) bindings[11];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            TextView textView1 = (TextView) bindings[1];
            ActivitySelectLanguageTranslateBindingImpl binding = new ActivitySelectLanguageTranslateBindingImpl(
                component, view, imageView3, linearLayout4, editText9, frameLayout11, relativeLayout0,
                recyclerView10, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_select_language_translate is invalid. Received: " + tag);
        }
        // Close to the two cases before it, but with 13 slots: a second RecyclerView sits at slot
        // 11, which moves the FrameLayout from slot 11 to slot 12.
        case  LAYOUT_ACTIVITYSELECTLANGUAGETRANSLATION: {
          if ("layout/activity_select_language_translation_0".equals(tag)) {
            // A count of 13 covers bindings[12], the highest index read in this case.
            Object[] bindings = ViewDataBinding.mapBindings(view, 13, ActivitySelectLanguageTranslationBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView8 = (ImageView) bindings[8];
            EditText editText9 = (EditText) bindings[9];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout12 = (FrameLayout) bindings[12];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            RecyclerView recyclerView11 = (RecyclerView) bindings[11];
            TextView textView1 = (TextView) bindings[1];
            // Ten views follow the component and root view, including both RecyclerView slots in
            // slot order, 10 then 11.
            ActivitySelectLanguageTranslationBindingImpl binding = new ActivitySelectLanguageTranslationBindingImpl(
                component, view, imageView3, linearLayout4, editText9, frameLayout12, linearLayout5,
                relativeLayout6, relativeLayout0, recyclerView10, recyclerView11, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_select_language_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTRANSLATEASSISTANT: {
          if ("layout/activity_select_translate_assistant_0".equals(tag)) {
            // Built from the component and view only. The tag is left in place and invalidateAll is not
            // called.
            return new ActivitySelectTranslateAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_translate_assistant is invalid. Received: " + tag);
        }
        // 12 slots, with six LinearLayout slots at indexes 4 to 9 and a FrameLayout at 11.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, ActivitySettingBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout11 = (FrameLayout) bindings[11];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            TextView textView10 = (TextView) bindings[10];
            // The six LinearLayout arguments are passed in the order 8, 4, 9, 6, 7, 5, the order
            // the constructor expects, not slot order.
            ActivitySettingBindingImpl binding = new ActivitySettingBindingImpl(component, view, imageView3,
                linearLayout8, linearLayout4, linearLayout9, linearLayout6, linearLayout7, linearLayout5,
                frameLayout11, relativeLayout0, textView10);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // 9 slots, indexes 0 to 8, with a CircularProgressIndicator at slot 4 and a
        // LottieAnimationView at slot 7.
        case  LAYOUT_ACTIVITYSETTINGLANGUAGEAPP: {
          if ("layout/activity_setting_language_app_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 9, ActivitySettingLanguageAppBindingImpl.sViewsWithIds);
            LottieAnimationView lottieView7 = (LottieAnimationView) bindings[7];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout8 = (FrameLayout) bindings[8];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            CircularProgressIndicator progressIndicator4 = (CircularProgressIndicator) bindings[4];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            // Eight views follow the component and root view.
            ActivitySettingLanguageAppBindingImpl binding = new ActivitySettingLanguageAppBindingImpl(component, view,
                lottieView7, imageView3, linearLayout5, frameLayout8, relativeLayout0, progressIndicator4,
                recyclerView6, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_setting_language_app is invalid. Received: " + tag);
        }
        // The root here is a ConstraintLayout at slot 0, with a Guideline at slot 1; 11 slots
        // cover indexes 0 to 10.
        case  LAYOUT_BOTTOMSHEETVIEWREWARDADS: {
          if ("layout/bottom_sheet_view_reward_ads_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, BottomSheetViewRewardAdsBindingImpl.sViewsWithIds);
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            Guideline guideline1 = (Guideline) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            LottieAnimationView lottieView7 = (LottieAnimationView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView8 = (TextView) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            // Six views follow the component and root view.
            BottomSheetViewRewardAdsBindingImpl binding = new BottomSheetViewRewardAdsBindingImpl(component, view,
                linearLayout5, constraintLayout0, linearLayout6, textView3, textView4, textView9);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_view_reward_ads is invalid. Received: " + tag);
        }
        // Also rooted at a ConstraintLayout at slot 0, with a MaterialRatingBar at slot 6 and an
        // EditText at slot 8.
        case  LAYOUT_DIALOGCUSTOMRATEBAR: {
          if ("layout/dialog_custom_ratebar_0".equals(tag)) {
            // 11 slots, indexes 0 to 10; bindings[10], a TextView, is the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, DialogCustomRatebarBindingImpl.sViewsWithIds);
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            EditText editText8 = (EditText) bindings[8];
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            MaterialRatingBar ratingBar6 = (MaterialRatingBar) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            // The two TextViews at slots 9 and 10 come first, ahead of the root and the other
            // views, in the constructor's order.
            DialogCustomRatebarBindingImpl binding = new DialogCustomRatebarBindingImpl(component, view, textView9,
                textView10, editText8, imageView2, constraintLayout0, constraintLayout1, ratingBar6);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_custom_ratebar is invalid. Received: " + tag);
        }
        // From here through the item_guess_conversation case, each layout is bound the same way as
        // the onboarding case: the binding is built from the component and view alone, and its tag
        // text stays on the view.
        case  LAYOUT_DIALOGLOADINGDOWNLOADMODEL: {
          if ("layout/dialog_loading_download_model_0".equals(tag)) {
            return new DialogLoadingDownloadModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_download_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREPAREDATA: {
          if ("layout/dialog_prepare_data_0".equals(tag)) {
            return new DialogPrepareDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prepare_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMESECOND: {
          if ("layout/fragment_welcome_second_0".equals(tag)) {
            return new FragmentWelcomeSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMETHIRD: {
          if ("layout/fragment_welcome_third_0".equals(tag)) {
            return new FragmentWelcomeThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESSCONVERSATION: {
          if ("layout/item_guess_conversation_0".equals(tag)) {
            return new ItemGuessConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guess_conversation is invalid. Received: " + tag);
        }
        // A list item rooted at a MaterialCardView in slot 0; 5 slots cover indexes 0 to 4.
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, ItemHistoryBindingImpl.sViewsWithIds);
            ImageView imageView4 = (ImageView) bindings[4];
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            // All five slots are passed, in the order 4, 0, 1, 2, 3 that the constructor expects.
            ItemHistoryBindingImpl binding = new ItemHistoryBindingImpl(component, view, imageView4, cardView0,
                textView1, textView2, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // The smallest list item that uses slots: 3 slots, indexes 0 to 2, rooted at a
        // MaterialCardView.
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, ItemLanguageBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            // All three slots are passed, in slot order.
            ItemLanguageBindingImpl binding = new ItemLanguageBindingImpl(component, view, cardView0, imageView2,
                textView1);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // Unlike the earlier cases, this one clears the tag on the slot 0 LinearLayout, attaches
        // the binding with setRootTag, narrows the dirty flags and then calls requestRebind
        // instead of invalidateAll.
        case  LAYOUT_ITEMMECONVERSATION: {
          if ("layout/item_me_conversation_0".equals(tag)) {
            // 4 slots, indexes 0 to 3; slot 0 is cast to LinearLayout only to clear its tag.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, ItemMeConversationBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // Three views follow the component and root view, in slot order 3, 1, 2 as the
            // constructor expects.
            ItemMeConversationBindingImpl binding = new ItemMeConversationBindingImpl(component, view, imageView3,
                textView1, textView2);
            // The flags are first set to -1L, then replaced by 1L inside the synchronized block
            // further down; only the narrowed value is in place when requestRebind runs.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // setRootTag takes the place of the explicit view.setTag(R.id.dataBinding, binding)
            // used in most other cases.
            binding.setRootTag(view);
            synchronized (binding) {
              // The write happens while holding the binding's own monitor, so other code that
              // synchronizes on the same binding sees 1L rather than the -1L set a few lines
              // earlier. This narrowing must stay after the constructor and before requestRebind.
              binding.mDirtyFlags = 1L;
            }
            // requestRebind asks for a binding pass using the 1L flags set just above, rather than
            // resetting all flags the way the invalidateAll path does.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_me_conversation is invalid. Received: " + tag);
        }
        // A mix of the two patterns: the plain tag is cleared through rootView and the binding is
        // stored under R.id.dataBinding, as in most cases, and then it ends with the narrowing and
        // requestRebind of the item_me_conversation case.
        case  LAYOUT_ITEMSETTINGLANGUAGE: {
          if ("layout/item_setting_language_0".equals(tag)) {
            // 4 slots, indexes 0 to 3, rooted at a MaterialCardView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, ItemSettingLanguageBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // All four slots are passed, in the order 0, 3, 1, 2 that the constructor expects.
            ItemSettingLanguageBindingImpl binding = new ItemSettingLanguageBindingImpl(component, view, cardView0,
                imageView3, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // The binding is stored under R.id.dataBinding as in most cases. dirtyFlags is then
            // narrowed to 1L and requestRebind is called instead of invalidateAll.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_setting_language is invalid. Received: " + tag);
        }
        // Follows the item_me_conversation sequence, but with a ConstraintLayout root and a
        // constructor that takes the root view first, then the int 0, then the component.
        case  LAYOUT_LAYOUTPROGRESSDIALOG: {
          if ("layout/layout_progress_dialog_0".equals(tag)) {
            // 2 slots: the ConstraintLayout root at 0 and a LottieAnimationView at 1.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, LayoutProgressDialogBindingImpl.sViewsWithIds);
            LottieAnimationView lottieView1 = (LottieAnimationView) bindings[1];
            // This constructor receives no child views at all, so its argument list does not
            // follow the slot list.
            LayoutProgressDialogBindingImpl binding = new LayoutProgressDialogBindingImpl(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The binding is attached to the root by setRootTag, as in the item_me_conversation
            // case.
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // The binding pass runs with the 1L flags set in the synchronized block above.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
        }
        // Same sequence and constructor shape as the progress dialog case, over 4 slots with a
        // ConstraintLayout root.
        case  LAYOUT_LAYOUTTOPAPPBAR: {
          if ("layout/layout_top_app_bar_0".equals(tag)) {
            // 4 slots, indexes 0 to 3; only slot 0 is used afterwards, to clear its tag.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, LayoutTopAppBarBindingImpl.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            // As in the progress dialog case, the constructor takes the view, the int 0 and the
            // component, and no child views.
            LayoutTopAppBarBindingImpl binding = new LayoutTopAppBarBindingImpl(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag attaches the binding to the root view here too, in place of an explicit
            // keyed setTag.
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // requestRebind is called only after the flags are narrowed to 1L; reversing the two
            // steps would start the pass while the flags were still -1L.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_top_app_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns from its case or throws.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views. For every input it either returns
   * null or throws: an empty array gives null, a known layout whose first view has a null tag
   * throws, and every other input gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array makes the views[0] read further down safe from
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a non-null tag.
    return null;
  }

  /**
   * Builds a new list on each call holding two other mappers, so layouts from those modules can be
   * resolved alongside the ones in this class; the initial capacity of 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the mapper from the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is a mapper class from another module's package, created here with its
    // no-argument constructor.
    result.add(new com.sysara.basedevgoogle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a root view's tag text to its R.layout resource id, with 0 for a null or unknown tag.
   * getDataBinder can then pass that id through INTERNAL_LAYOUT_ID_LOOKUP to reach the right case.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is touched, the same value an unknown tag
    // gives.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_history_0" gives R.layout.item_history, which
    // INTERNAL_LAYOUT_ID_LOOKUP turns into 23, LAYOUT_ITEMHISTORY. A tag spelled any other way,
    // even with another suffix, finds no entry and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing entry yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding field id to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 0 yields "_all" and every other id yields
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the only binding id name known to this mapper.
   */
  public static class InnerBrLookup {
    /**
     * Not final, but it is assigned only once, at the end of the static block below.
     */
    static SparseArray<String> sKeys;

    static {
      // Capacity 1 matches the single entry put next.
      SparseArray<String> keys = new SparseArray<String>(1);
      // Id 0 names "_all"; no other id is added.
      keys.put(0, "_all");
      sKeys = keys;
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each expected tag text to its R.layout id. As
   * a nested class, its table is built the first time sKeys is read, which getLayoutId does,
   * rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Assigned once at the end of the static block below and only read afterwards, by getLayoutId.
     */
    static HashMap<String, Integer> sKeys;

    static {
      // Capacity 28 matches the 28 puts that follow, one per local layout number.
      HashMap<String, Integer> keys = new HashMap<String, Integer>(28);
      // Each key must be exactly the literal the matching case in getDataBinder compares against;
      // if one side is renamed without the other, getLayoutId returns an id whose case then throws
      // IllegalArgumentException for the same tag.
      keys.put("layout/activity_camera_0", R.layout.activity_camera);
      keys.put("layout/activity_chat_conversation_0", R.layout.activity_chat_conversation);
      keys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      keys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      keys.put("layout/activity_history_0", R.layout.activity_history);
      keys.put("layout/activity_main_0", R.layout.activity_main);
      keys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      keys.put("layout/activity_result_translate_0", R.layout.activity_result_translate);
      keys.put("layout/activity_select_language_first_0", R.layout.activity_select_language_first);
      keys.put("layout/activity_select_language_translate_0", R.layout.activity_select_language_translate);
      keys.put("layout/activity_select_language_translation_0", R.layout.activity_select_language_translation);
      keys.put("layout/activity_select_translate_assistant_0", R.layout.activity_select_translate_assistant);
      keys.put("layout/activity_setting_0", R.layout.activity_setting);
      keys.put("layout/activity_setting_language_app_0", R.layout.activity_setting_language_app);
      keys.put("layout/bottom_sheet_view_reward_ads_0", R.layout.bottom_sheet_view_reward_ads);
      keys.put("layout/dialog_custom_ratebar_0", R.layout.dialog_custom_ratebar);
      keys.put("layout/dialog_loading_download_model_0", R.layout.dialog_loading_download_model);
      keys.put("layout/dialog_prepare_data_0", R.layout.dialog_prepare_data);
      keys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      keys.put("layout/fragment_welcome_second_0", R.layout.fragment_welcome_second);
      keys.put("layout/fragment_welcome_third_0", R.layout.fragment_welcome_third);
      keys.put("layout/item_guess_conversation_0", R.layout.item_guess_conversation);
      keys.put("layout/item_history_0", R.layout.item_history);
      keys.put("layout/item_language_0", R.layout.item_language);
      keys.put("layout/item_me_conversation_0", R.layout.item_me_conversation);
      keys.put("layout/item_setting_language_0", R.layout.item_setting_language);
      keys.put("layout/layout_progress_dialog_0", R.layout.layout_progress_dialog);
      keys.put("layout/layout_top_app_bar_0", R.layout.layout_top_app_bar);
      // The table is published only after all 28 entries are in place, so getLayoutId never sees a
      // partly filled map.
      sKeys = keys;
    }
  }
}
