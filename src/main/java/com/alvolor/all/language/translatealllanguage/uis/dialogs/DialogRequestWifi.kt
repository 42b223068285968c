/*
 * Asks the user to turn on Wi-Fi. The accept button opens the system Wi-Fi settings screen through
 * a result launcher, and a click on the root view dismisses the dialog. When the settings screen
 * returns, its result goes to a DelegatingListener built with this fragment and the value 10.
 * confirmCallback is public, but nothing in this class reads or invokes it.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogRequestWifiBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.DelegatingListener

class DialogRequestWifi : BaseDialogFragment<MainViewModel, DialogRequestWifiBinding>(
    MainViewModel::class
) {
    var confirmCallback: ConfirmCallback? = null
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, which the Activity Result API requires. Back from the settings, DelegatingListener(10)
     * closes the dialog once connected.
     */
    internal val wifiSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            DelegatingListener(this, 10).onActivityResult(it)
        }
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Passing parent with attachToParent false gives the root layout params without adding it
        // to the parent.
        return DialogRequestWifiBinding.inflate(inflater, parent, false)
    }

    override fun initialize() {
        binding.apply {
            // A click that reaches the root dismisses the dialog; btnAccept has its own listener,
            // so its clicks don't dismiss it.
            root.setOnClick { dismiss() }
            btnAccept.setOnClick {
                // The launch works only because the launcher was registered when the fragment was
                // created.
                wifiSettingsLauncher.launch(
                    Intent(
                        Settings.ACTION_WIFI_SETTINGS
                    )
                )
            }
        }
    }

    interface ConfirmCallback {
    }
}
