/*
 * Runs one of many unrelated deferred actions, picked by caseIndex, on two untyped values that
 * each branch casts to the types it needs. Most branches only forward to a library method. Others
 * wrap their work in CrashShieldHandler checks, or filter the language lists on the selection
 * screens by a search string and push the result into their adapters. Cases 22 and 23 share fields
 * on ViewIndexer: case 23 cancels and replaces the timer held in c and clears d, and case 22
 * compares its digest against d.
 */
package unnamed

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat

import com.applovin.impl.adview.a_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.inmobi.media.E0
import com.inmobi.media.N3
import com.inmobi.media.Mc
import com.inmobi.media.Q0
import com.inmobi.media.Q5
import com.inmobi.media.Q7
import com.inmobi.media.Ya
import com.inmobi.media.a1
import com.inmobi.media.rc
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageTranslateBinding
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageFirstActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslationActivity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store

import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

import kotlin.text.Charsets

import org.json.JSONObject

/**
 * The types of target and argument are fixed by each case, and a mismatch throws
 * ClassCastException when run is called; any caseIndex outside 0 to 28 falls to the else branch.
 */
class SwitchRunnable(
	val caseIndex: Int,
	val target: Any?,
	val argument: Any?
) : Runnable {

	override fun run() {
		when (caseIndex) {
			// Single-call cases only cast target and argument to the listed types and pass them
			// on; their effect lies entirely in the called methods.
			0 -> Mc.a(target as Mc, argument as rc)
			1 -> MediationServiceImpl.b.a(target as MediationServiceImpl.b, argument as MaxAd)
			2 -> {
				val view = target as View
				val observer = argument as MetadataViewObserver
				// When CrashShieldHandler.b returns true the branch does nothing; a Throwable
				// thrown inside is passed to CrashShieldHandler.a instead of escaping run. Only
				// EditText views reach observer.b, and other views are ignored.
				if (!CrashShieldHandler.b(MetadataViewObserver::class.java)) {
					try {
						if (view is EditText) {
							observer.b(view)
						}
					} catch (th: Throwable) {
						CrashShieldHandler.a(MetadataViewObserver::class.java, th)
					}
				}
			}
			3 -> N3.a(target as LinkedHashMap<View, View.OnFocusChangeListener>, argument as Context)
			4 -> N3.b(target as WindowInsets, argument as Context)
			5 -> N3.a(target as Int, argument as Context)
			6 -> {
				val str = target as String
				val appEvent = argument as AppEvent
				// The outer guard covers OnDeviceProcessingManager and the inner one covers
				// RemoteServiceWrapper, so each failure is reported against its own class. The
				// single event is wrapped in a one-element list and sent with the
				// CUSTOM_APP_EVENTS type and the string from target.
				if (!CrashShieldHandler.b(OnDeviceProcessingManager::class.java)) {
					try {
						val singletonList = listOf(appEvent)
						if (!CrashShieldHandler.b(RemoteServiceWrapper::class.java)) {
							try {
								RemoteServiceWrapper.a.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, str, singletonList)
							} catch (th: Throwable) {
								CrashShieldHandler.a(RemoteServiceWrapper::class.java, th)
							}
						}
					} catch (th2: Throwable) {
						CrashShieldHandler.a(OnDeviceProcessingManager::class.java, th2)
					}
				}
			}
			7 -> Q0.a(target as Q0, argument as rc)
			8 -> Q0.a(target as Q0, argument as JSONObject)
			9 -> Q0.a(target as Context, argument as Q0)
			10 -> Q5.a(target as Q5, argument as E0)
			11 -> Q7.a(target, argument as Q7)
			// Forwards the Typeface in argument to the font callback held in target.
			12 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
			13 -> {
				val str2 = target as String
				val result = argument as ResultTranslateActivity
				// Copies the typed text into the activity's ocrText; how long to wait before this
				// runs is decided by the code that posts the runnable.
				SLog.log("No typing for 1 second: $str2")
				result.ocrText = str2
			}
			14 -> {
				val str3 = target as String
				val select = argument as SelectLanguageFirstActivity
				// An empty query restores the full list to both displayedLanguages and the
				// adapter. Otherwise displayName is matched as a case-insensitive substring, so a
				// query of "ENG" keeps both "English" and "Bengali". Each element is cast to
				// OCRLangItem, so a list holding any other type throws here. notifyDataSetChanged
				// forces a full redraw after submitList.
				if (str3.length == 0) {
					val allLanguages = select.allLanguages
					select.displayedLanguages = allLanguages
					val languageFrom = select.adapterLanguageFrom
					languageFrom.submitList(allLanguages)
					languageFrom.notifyDataSetChanged()
				} else {
					SLog.log("textSearch: ".concat(str3))
					val allLanguages = select.allLanguages
					val arrayList = ArrayList<OCRLangItem>()
					val it = allLanguages.iterator()
					while (it.hasNext()) {
						val next = it.next() as OCRLangItem
						if (next.displayName.contains(str3, true)) {
							arrayList.add(next)
						}
					}
					select.displayedLanguages = arrayList
					val languageFrom3 = select.adapterLanguageFrom
					languageFrom3.submitList(arrayList)
					languageFrom3.notifyDataSetChanged()
				}
			}
			15 -> {
				val activitySelectLanguageTranslateBinding = target as ActivitySelectLanguageTranslateBinding
				val selectLanguageTranslateActivity2 = argument as SelectLanguageTranslateActivity
				SLog.log("handler.postDelayed({")
				// Once this runs, the Done button gets its fixed tint and hasSelectedLanguage
				// becomes true.
				activitySelectLanguageTranslateBinding.btnDone.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3C6BD7")))
				selectLanguageTranslateActivity2.hasSelectedLanguage = true
			}
			16 -> {
				val str4 = target as String
				val selectLanguageTranslateActivity3 = argument as SelectLanguageTranslateActivity
				// Performs the same search as case 14, but stores the result in languages; an
				// empty query shows allLanguages unchanged.
				if (str4.length == 0) {
					val allLanguages = selectLanguageTranslateActivity3.allLanguages
					selectLanguageTranslateActivity3.languages = allLanguages
					val languageTo = selectLanguageTranslateActivity3.adapterLanguageFrom
					languageTo.submitList(allLanguages)
					languageTo.notifyDataSetChanged()
				} else {
					SLog.log("textSearch: ".concat(str4))
					val allLanguages2 = selectLanguageTranslateActivity3.allLanguages
					val arrayList2 = ArrayList<OCRLangItem>()
					val it2 = allLanguages2.iterator()
					while (it2.hasNext()) {
						val next2 = it2.next() as OCRLangItem
						if (next2.displayName.contains(str4, true)) {
							arrayList2.add(next2)
						}
					}
					selectLanguageTranslateActivity3.languages = arrayList2
					val languageTo2 = selectLanguageTranslateActivity3.adapterLanguageFrom
					languageTo2.submitList(arrayList2)
					languageTo2.notifyDataSetChanged()
				}
			}
			17 -> {
				val str5 = target as String
				val selectLanguageTranslationActivity3 = argument as SelectLanguageTranslationActivity
				// An empty query resets both the OCR and translate lists and both adapters at
				// once, whatever typeTranslate holds, so clearing the box after filtering one side
				// also restores the other.
				if (str5.length == 0) {
					val allOcrLangs = selectLanguageTranslationActivity3.allOcrLangs
					selectLanguageTranslationActivity3.displayedOcrLangs = allOcrLangs
					selectLanguageTranslationActivity3.displayedTranslateLangs = selectLanguageTranslationActivity3.allTranslateLangs
					val languageFromOcr = selectLanguageTranslationActivity3.adapterLanguageFrom
					languageFromOcr.submitList(allOcrLangs)
					languageFromOcr.notifyDataSetChanged()
					val languageToTranslate = selectLanguageTranslationActivity3.adapterLanguageTo
					languageToTranslate.submitList(selectLanguageTranslationActivity3.displayedTranslateLangs)
					languageToTranslate.notifyDataSetChanged()
				} else {
					SLog.log("textSearch: ".concat(str5))
					// typeTranslate 1 filters the OCR languages, anything else the translate languages
					if (selectLanguageTranslationActivity3.typeTranslate == 1) {
						val allOcrLangs = selectLanguageTranslationActivity3.allOcrLangs
						val arrayList3 = ArrayList<OCRLangItem>()
						val it3 = allOcrLangs.iterator()
						while (it3.hasNext()) {
							val next3 = it3.next() as OCRLangItem
							// For example, with typeTranslate 1 and the query "fr", only OCR
							// entries whose displayName contains "fr" in any letter case remain,
							// while the translate list keeps whatever filter it had before.
							if (next3.displayName.contains(str5, true)) {
								arrayList3.add(next3)
							}
						}
						selectLanguageTranslationActivity3.displayedOcrLangs = arrayList3
						val languageFromOcr2 = selectLanguageTranslationActivity3.adapterLanguageFrom
						languageFromOcr2.submitList(arrayList3)
						languageFromOcr2.notifyDataSetChanged()
					} else {
						val allTranslateLangs = selectLanguageTranslationActivity3.allTranslateLangs
						val arrayList4 = ArrayList<TranslateLangItem>()
						val it4 = allTranslateLangs.iterator()
						while (it4.hasNext()) {
							val next4 = it4.next() as TranslateLangItem
							if (next4.displayName.contains(str5, true)) {
								arrayList4.add(next4)
							}
						}
						selectLanguageTranslationActivity3.displayedTranslateLangs = arrayList4
						val languageToTranslate2 = selectLanguageTranslationActivity3.adapterLanguageTo
						languageToTranslate2.submitList(arrayList4)
						languageToTranslate2.notifyDataSetChanged()
					}
				}
			}
			18 -> ShowOperationState.b(target as ShowOperationState, argument as String)
			19 -> ShowOperationState.d(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
			20 -> {
				Store.a(target as Int, argument as String)
			}
			21 -> UnityAdsImplementation.a(target as IUnityAdsLoadListener, argument as String)
			22 -> {
				val str6 = target as String
				val indexer = argument as ViewIndexer
				if (!CrashShieldHandler.b(ViewIndexer::class.java)) {
					try {
						// The digest is taken over the UTF-8 bytes of the string using MD5. A null
						// digest also triggers indexing. Because case 23 sets d to null before
						// starting its timer, the first non-null digest after a restart always
						// differs from d.
						val bytes = str6.toByteArray(Charsets.UTF_8)
						val digest = Utility.u("MD5", bytes)
						val accessToken = AccessToken.Companion.b()
						// only index again when the view tree digest changed
						if (digest == null || digest != indexer.d) {
							indexer.b(ViewIndexer.Companion.a(str6, accessToken, FacebookSdk.b()), digest)
						}
					} catch (th3: Throwable) {
						CrashShieldHandler.a(ViewIndexer::class.java, th3)
					}
				}
			}
			23 -> {
				val viewIndexer2 = target as ViewIndexer
				val indexingTask = argument as TimerTask
				if (!CrashShieldHandler.b(ViewIndexer::class.java)) {
					try {
						try {
							// The timer stored in c is cancelled before a new one replaces it, so
							// two timers started here never run side by side. Clearing d keeps the
							// next case 22 pass from treating the tree as unchanged.
							val oldTimer = viewIndexer2.c
							if (oldTimer != null) {
								oldTimer.cancel()
							}
							viewIndexer2.d = null
							val timer = Timer()
							// Runs indexingTask at once, with a delay of 0, and then every 1000
							// ms. Scheduling a TimerTask that was already scheduled throws
							// IllegalStateException, which the catch below only logs, so each call
							// needs a fresh task; other Throwables reach CrashShieldHandler.a.
							timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
							viewIndexer2.c = timer
						} catch (e: Exception) {
							Log.e(ViewIndexer.e, "Error scheduling indexing job", e)
						}
					} catch (th4: Throwable) {
						CrashShieldHandler.a(ViewIndexer::class.java, th4)
					}
				}
			}
			24 -> {
				val str7 = target as String
				val str8 = argument as String
				// The third argument is always an empty FloatArray.
				ViewOnClickListener.Companion.c(str7, str8, FloatArray(0))
			}
			25 -> Ya.a(target as Ya, argument as String)
			26 -> a_2.a(target as a_2, argument as MotionEvent)
			27 -> a_2.t(target as a_2, argument as WebView)
			28 -> a_2.p(target as a_2, argument as AppLovinAd)
			else -> a1.a(target as a1, argument as ApplicationExitInfo)
		}
	}
}

// Java's String.concat, which Kotlin's String does not expose.
private fun String.concat(other: String): String = this + other
