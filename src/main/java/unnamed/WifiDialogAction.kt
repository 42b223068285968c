/*
 * Runs one of two Wi-Fi dialog actions: kind 0 shows a toast asking the user to connect, and any
 * other kind opens the system Wi-Fi settings through the dialog's launcher.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi

class WifiDialogAction(
    val wifiDialog: DialogRequestWifi,
    val kind: Int,
) : () -> Any {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                wifiDialog.confirmCallback
                showToast(wifiDialog.requireActivity(), wifiDialog.getString(R.string.please_connect_to_wi_fi))
                return Unit
            }
            else -> {
                // Settings open only when no network is available; with a connection this does
                // nothing. requireActivity throws if the dialog is detached.
                if (!wifiDialog.requireActivity().isNetworkAvailable()) {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    wifiDialog.wifiSettingsLauncher.launch(intent)
                }
                return Unit
            }
        }
    }
}
