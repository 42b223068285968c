/*
 * Shows a simulated download progress bar that a caller completes by setting downloadFinished.
 * initialize() resets the state and posts progressRunnable on a main-thread handler, which
 * reschedules itself every 50 ms. The bar creeps to 95 and waits there; once downloadFinished is
 * true it shows 100 and dismisses half a second later.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogLoadingDownloadModelBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class DialogLoadingDownloadModel :
    BaseDialogFragment<MainViewModel, DialogLoadingDownloadModelBinding>(MainViewModel::class) {

    /**
     * Climbs by 1 per 50 ms tick, so going from 0 to 95 takes about 4.75 seconds while the
     * download is unfinished.
     */
    private var progress: Int = 0
    /**
     * Checked only on the next tick; if it is set at progress 40, the next run jumps the bar
     * straight to 100.
     */
    var downloadFinished: Boolean = false
    internal val handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogLoadingDownloadModelBinding.inflate(inflater, null, false)
    }

    override fun initialize() {
        progress = 0
        downloadFinished = false
        handler.post(progressRunnable)
    }

    // Advances the progress up to 95 until the download is finished, then fills it and closes.
    internal val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (progress < 95 && !downloadFinished) {
                progress++
                binding.progressBar.progress = progress.toFloat()
                handler.postDelayed(this, 50)
            } else if (downloadFinished) {
                binding.progressBar.progress = 100f
                handler.postDelayed({
                    dismiss()
                }, 500)
            } else {
                // Held at 95 and still unfinished: keeps polling without advancing.
                handler.postDelayed(this, 50)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the polling above once the views are gone.
        handler.removeCallbacksAndMessages(null)
    }
}
