/*
 * Callback for the rating dialog's Rate button; it receives the dialog too, so the implementer can
 * read its views and dismiss it.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.alvolor.all.language.translatealllanguage.databinding.DialogCustomRatebarBinding
import com.alvolor.all.language.translatealllanguage.datas.repos.OnClickRateDialog
import com.alvolor.all.language.translatealllanguage.uis.dialogs.RateDialogNew

/** The rate dialog's Rate button: it hands over the dialog's views and the dialog. */
interface RateAppListener : OnClickRateDialog {
    fun onClickRate(binding: DialogCustomRatebarBinding, dialog: RateDialogNew)
}
