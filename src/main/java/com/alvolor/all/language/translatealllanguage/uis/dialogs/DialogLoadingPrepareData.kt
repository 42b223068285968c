/*
 * Shows a "preparing data" dialog whose text gains zero to three trailing dots, changing every 500
 * ms after a first 200 ms delay, and closes itself at 2000 ms. All timed work runs on one
 * main-looper Handler. The first runnable animates the text and reposts itself. A
 * DismissDialogTask invokes timeoutCallback and then dismisses. onDestroyView clears the Handler,
 * so neither task runs once the view is gone.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogPrepareDataBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class DialogLoadingPrepareData :
    BaseDialogFragment<MainViewModel, DialogPrepareDataBinding>(MainViewModel::class) {
    /**
     * Invoked by DismissDialogTask just before dismissal, and only if the dialog is still showing
     * and visible at 2000 ms.
     */
    var timeoutCallback: (() -> Unit)? = null

    /** The assistant screen's name for [timeoutCallback]. */
    var onDone: (() -> Unit)?
        get() = timeoutCallback
        set(value) {
            timeoutCallback = value
        }
    /**
     * Never reset; only its value modulo 4 is used.
     */
    private var dotCount = 0
    private val handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewBinding {
        return DialogPrepareDataBinding.inflate(inflater)
    }

    override fun initialize() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                val baseText = getString(R.string.content_preparing_data)
                // dotCount 5 gives 5 % 4 = 1, so one dot; the cycle is 0, 1, 2, 3 dots.
                val dots = ".".repeat(dotCount % 4)
                binding.tvContent.text = baseText + dots
                dotCount++
                handler.postDelayed(this, 500)
            }
        }, 200)
        try {
            // By 2000 ms the dots have updated at 200, 700, 1200 and 1700 ms.
            handler.postDelayed(
                DismissDialogTask(this),
                2000

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes both the dot runnable and the dismiss task, so neither reads the binding after
        // the view is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
