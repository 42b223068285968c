/*
 * Shows past translations, decoded from JSON stored under KEY_list_history, as a scrollable list
 * with ad rows inserted for non-premium users and an ad frame at the bottom. setupObservers
 * registers back handling, creates the adapter and fills it, or shows the empty layout when
 * nothing is stored. Tapping an entry copies its translated text and confirms with a toast.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.ads.utils.TypeItem
import com.sysara.basedevgoogle.commons.utils.SettingUtils
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.sysara.basedevgoogle.commons.utils.showToast
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivityHistoryBinding
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterHistory
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class HistoryActivity : BaseActivity<MainViewModel, ActivityHistoryBinding>(MainViewModel::class) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created in setupObservers; no other shown code reads it, and reading it before that call
     * throws.
     */
    private lateinit var adapterHistory: AdapterHistory
    /**
     * Holds what the adapter displays: stored history entries with ADS-typed placeholder rows
     * mixed in.
     */
    private val historyItems: ArrayList<HistoryModel> = arrayListOf()

    override fun initData() {
    }

    override fun loadData() {
        binding.headerTitle.text = getString(R.string.history)
        // The header button dispatches a back press, so it ends up in the same showInterBack
        // callback as the system gesture.
        binding.btnBack.setOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHistoryBinding.inflate(inflater)
    }

    override fun setupObservers() {
        // This enabled callback takes every back press while the activity is started, so the
        // activity is not finished automatically.
        onBackPressedDispatcher.addCallback(
            this@HistoryActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@HistoryActivity.showInterBack()
                }
            })

        adapterHistory =
            AdapterHistory(object : OnItemAdapter {

                override fun onItemChosen(data: Any?) {
                    // Ad placeholders are HistoryModel instances too, so the cast works for any
                    // row the adapter was given.
                    val item = data as HistoryModel
                    SettingUtils.copyToClipboard(
                        this@HistoryActivity, item.messageTranslation
                    )
                    val text = getString(R.string.copied_to_clipboard)
                    this@HistoryActivity.showToast(text)
                }
            })
        binding.rcvHistory.layoutManager = LinearLayoutManager(this@HistoryActivity)
        binding.rcvHistory.adapter = adapterHistory
        // An absent key and a stored empty string both lead to the empty layout.
        if ((diComponent.sharedPreferenceUtils.preferences.getString("KEY_list_history", "") ?: "").isEmpty()) {
            binding.layoutEmpty.show()
            binding.rcvHistory.hide()
        } else {
            binding.layoutEmpty.hide()
            binding.rcvHistory.show()
            // Without this clear, calling setupObservers again would duplicate every entry.
            historyItems.clear()

            // The anonymous TypeToken subclass carries the ArrayList<HistoryModel> type so Gson
            // can build typed elements.
            val list = gson.fromJson<ArrayList<HistoryModel>>(
                diComponent.sharedPreferenceUtils.preferences.getString(
                    "KEY_list_history", ""
                ) ?: "", object : TypeToken<ArrayList<HistoryModel>>() {}.getType()
            )
            // An ad placeholder goes before every fifth entry, starting at the third, unless the user is premium
            list.forEachIndexed { index, data ->
                if (index > 1 && index % 5 == 2 && !diComponent.sharedPref().isPremium()) {
                    historyItems.add(HistoryModel(typeItem = TypeItem.ADS))
                }
                historyItems.add(data)
            }
            adapterHistory.submitList(historyItems)
        }
    }

    override fun setupViews() {
        // The bottomHistoryAds remote setting selects the content, shown in layoutAdsBottom as an
        // adaptive banner or small native ad.
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomHistoryAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            NativeType.SMALL,
            true,
            true,
            object : BannerCallBack {

                // All four callbacks are no-ops, so load failures, clicks and impressions leave
                // the screen unchanged.
                override fun onAdFailedToLoad(adError: String) = Unit

                override fun onAdClicked() = Unit

                override fun onAdImpression() = Unit

                override fun onAdLoaded() = Unit
            })
    }
}
