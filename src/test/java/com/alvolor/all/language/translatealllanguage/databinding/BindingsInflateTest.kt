/*
 * Robolectric checks that every layout file inflates under the app theme. The first test lists the
 * layout directory and derives each binding class name. It inflates through the binding's static
 * inflate when one exists, and by resource id otherwise. Problems are collected instead of thrown,
 * so one run reports every broken layout, and the number of layouts inflated through a binding is
 * fixed. The second test confirms that DataBindingUtil resolves layouts from both packages to
 * their generated Impl classes.
 */
package com.alvolor.all.language.translatealllanguage.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysara.basedevgoogle.databinding.DialogAdsOnboardingBindingImpl
import com.sysara.basedevgoogle.databinding.ItemInlineNativeAdSmallBindingImpl
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of src/main/res/layout inflates the way the code reaches it: through its binding
 * class's static inflate (screens, dialogs, list rows, the sysara onboarding ad), else by id as
 * ShowNativeAds/FrameAds/AdapterHistory do; each bound view is there, of its type, inside the layout,
 * and every native-ad layout holds the asset views the ad code casts.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
  /**
   * Themed, so attributes the layouts take from the app theme resolve during inflation.
   */
  private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
  private val inflater = LayoutInflater.from(ctx)

  @After
  fun stopAppKoin() = stopKoin() // the app starts Koin in onCreate, once per test

  @Test
  fun everyLayoutInflatesWithEachBoundViewOfItsType() {
    val problems = mutableListOf<String>()
    // Relative to the module directory the tests run from. If the directory is missing, list()
    // returns null and !! fails the test.
    val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
    var bound = 0
    for (name in layouts) {
      // Matches inflate(LayoutInflater, ViewGroup, boolean); in Kotlin, Boolean::class.java is the
      // primitive boolean that generated bindings declare.
      val inflate = bindingClass(name)?.methods?.find {
        Modifier.isStatic(it.modifiers) && it.name == "inflate" &&
          it.parameterTypes.toList() == listOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
      }
      try {
        // A layout without a binding class is inflated by its id, read reflectively from
        // R.layout's static field of the same name.
        val root = if (inflate == null) inflater.inflate(R.layout::class.java.getField(name).getInt(null), null)
        else (inflate.invoke(null, inflater, FrameLayout(ctx), false) as ViewBinding).also { bound++; checkBinding(name, it, problems) }.root
        // admob_native_ layouts must have the NativeAdView as their root. The other ad layouts may
        // nest it, and adView searches for it.
        if (name.startsWith("admob_native_") && root !is NativeAdView) problems += "$name: root is not a NativeAdView"
        if (name.startsWith("admob_native_") || name.startsWith("item_inline_native_ad") || name == "dialog_ads_onboarding") {
          checkAdAssets(name, adView(root), problems)
        }
      } catch (e: InvocationTargetException) {
        // Reflective calls wrap failures, so the cause holds the actual inflation error.
        problems += "$name: ${e.cause}"
      } catch (e: RuntimeException) {
        // Catches other runtime failures, such as inflation errors on the by-id path.
        problems += "$name: $e"
      }
    }
    assertEquals(listOf<String>(), problems)
    // Adding or removing a layout that has a binding class means updating this count.
    assertEquals("layouts inflated through a binding class", 33, bound)
  }

  /** DataBindingUtil hands a layout to the merged mapper, which picks the right in-tree mapper's Impl. */
  @Test
  fun mergedMapperPicksEachPackagesImpl() {
    // Inflating into a parent with attach false must yield this package's ActivityMainBindingImpl.
    val main = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_main, FrameLayout(ctx), false)
    assertEquals(ActivityMainBindingImpl::class.java, main.javaClass)
    // getBinding on the root must return the same instance, which shows the root carries the
    // binding.
    assertSame(main, DataBindingUtil.getBinding(main.root))
    // A library layout resolves to the library's Impl through the same merged lookup.
    val ad = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_inline_native_ad_small, null, false)
    assertEquals(ItemInlineNativeAdSmallBindingImpl::class.java, ad.javaClass)
    val problems = mutableListOf<String>()
    checkBinding("item_inline_native_ad_small", ad, problems)
    assertEquals(listOf<String>(), problems)
    // bind() finds the layout from the root's tag through the merged mapper
    val setting = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.activity_setting, null))!!
    assertEquals(ActivitySettingBindingImpl::class.java, setting.javaClass)
    val onboarding = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.dialog_ads_onboarding, null))!!
    assertEquals(DialogAdsOnboardingBindingImpl::class.java, onboarding.javaClass)
  }

  private fun bindingClass(layout: String): Class<*>? {
    // Turns the file name into the generated class name: item_inline_native_ad_small becomes
    // ItemInlineNativeAdSmallBinding.
    val simple = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
    // The app package is tried before the library one; the first class found wins.
    for (pkg in listOf("com.alvolor.all.language.translatealllanguage.databinding", "com.sysara.basedevgoogle.databinding")) {
      try { return Class.forName("$pkg.$simple") } catch (_: ClassNotFoundException) {}
    }
    return null
  }

  private fun checkBinding(where: String, b: ViewBinding, problems: MutableList<String>) {
    // return run { ... } records the problem and leaves the function with Unit.
    val root = b.root ?: return run { problems += "$where: no root" }
    // Only data bindings tag their root, so this check applies only to ViewDataBinding.
    if (b is ViewDataBinding && DataBindingUtil.getBinding<ViewDataBinding>(root) !== b) problems += "$where: root not bound"
    // fields returns public fields only, i.e. the generated view references and included bindings.
    for (f in b.javaClass.fields) {
      if (Modifier.isStatic(f.modifiers)) continue
      if (!View::class.java.isAssignableFrom(f.type) && !ViewBinding::class.java.isAssignableFrom(f.type)) continue
      val v = f.get(b)
      when {
        v == null -> problems += "$where.${f.name} is null"
        !f.type.isInstance(v) -> problems += "$where.${f.name} is a ${v.javaClass.simpleName}"
        // Included layouts' bindings are checked recursively, with their path extended as
        // name.field.
        v is ViewBinding -> checkBinding("$where.${f.name}", v, problems)
        // Walking the parents up to the root catches views that are not part of this layout.
        v is View && !under(v, root) -> problems += "$where.${f.name} is outside the layout"
      }
    }
  }

  /**
   * Depth-first search that returns the first NativeAdView in child order, or null if there is
   * none.
   */
  private fun adView(v: View): NativeAdView? =
    v as? NativeAdView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { adView(g.getChildAt(it)) } }

  private fun checkAdAssets(name: String, ad: NativeAdView?, problems: MutableList<String>) {
    if (ad == null) return run { problems += "$name: no NativeAdView" }
    // Each asset id must be found inside the ad view with the type the ad code casts to. A missing
    // view is null and fails isInstance.
    mapOf(R.id.ad_headline to TextView::class.java, R.id.ad_body to TextView::class.java,
      R.id.ad_call_to_action to Button::class.java, R.id.ad_app_icon to ImageView::class.java,
      R.id.media_view to MediaView::class.java).forEach { (id, type) ->
      if (!type.isInstance(ad.findViewById<View>(id))) problems += "$name: ${ctx.resources.getResourceEntryName(id)} is not a ${type.simpleName}"
    }
  }

  private fun under(v: View, root: View): Boolean {
    var p: Any? = v
    // Climbs until the parent is no longer a View, i.e. null or a non-View ViewParent.
    while (p is View) { if (p === root) return true; p = p.parent }
    return false
  }
}
