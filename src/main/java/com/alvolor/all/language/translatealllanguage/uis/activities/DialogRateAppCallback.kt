package com.alvolor.all.language.translatealllanguage.uis.activities

import com.alvolor.all.language.translatealllanguage.datas.repos.OnClickRateDialog

/**
 * Declares no members and relies entirely on what OnClickRateDialog provides.
 */
class DialogRateAppCallback: OnClickRateDialog
