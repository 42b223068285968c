/*
 * Fills the history list with three saved entries and checks that the native ad row placed among
 * them collapses when no ad fills, while the entries stay visible.
 */
package com.sysara.basedevgoogle.ads.natives

import android.content.Intent
import android.view.View
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.uis.activities.HistoryActivity
import com.google.gson.Gson
import com.sysara.basedevgoogle.commons.koin.DIComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InlineNativeAdTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun historyAdRowCollapsesAfterNoFill() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val entries = (1..3).map { HistoryModel(id = "$it", messageOCR = "text $it", messageTranslation = "texte $it") }
        // Written with commit, which stores synchronously, so the three entries exist before the
        // screen is built.
        DIComponent().sharedPreferenceUtils.preferences.edit().putString("KEY_list_history", Gson().toJson(entries)).commit()

        val activity = Robolectric.buildActivity(HistoryActivity::class.java, Intent(app, HistoryActivity::class.java))
            .setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.binding.rcvHistory
        // Robolectric gives the list no size of its own; measuring and laying it out at 1080 by
        // 1920 binds the rows, without which findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Runs the work the layout posted to the main looper.
        ShadowLooper.idleMainLooper()

        // Three entries and the ad row before the third.
        assertEquals(4, list.adapter!!.itemCount)
        // Position 2: the entries sit at 0, 1 and 3.
        val adRow = list.findViewHolderForAdapterPosition(2)!!
        assertTrue(adRow is NativeAdsViewHolderClass)
        assertEquals(View.GONE, adRow.itemView.visibility)
        // Hidden and with zero height, so the collapsed row keeps no space in the list.
        assertEquals(0, adRow.itemView.layoutParams.height)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3)!!.itemView.visibility)
    }
}
