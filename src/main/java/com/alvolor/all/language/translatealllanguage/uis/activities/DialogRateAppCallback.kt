package com.alvolor.all.language.translatealllanguage.uis.activities

import com.alvolor.all.language.translatealllanguage.databinding.DialogCustomRatebarBinding
import com.alvolor.all.language.translatealllanguage.uis.dialogs.RateDialogNew
import unnamed.TaggedAction

/**
 * The rate dialog's Rate button: a high rating opens the store page, a low one sends the feedback
 * mail (TaggedAction's rating case).
 */
class DialogRateAppCallback: RateAppListener {
    override fun onClickRate(binding: DialogCustomRatebarBinding, dialog: RateDialogNew) {
        TaggedAction(6, binding, dialog).invoke()
    }
}
