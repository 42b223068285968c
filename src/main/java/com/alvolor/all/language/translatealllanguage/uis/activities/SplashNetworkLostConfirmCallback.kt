/*
 * Confirm callback with no members, set on the splash Wi-Fi request dialog.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi

internal class SplashNetworkLostConfirmCallback : DialogRequestWifi.ConfirmCallback
