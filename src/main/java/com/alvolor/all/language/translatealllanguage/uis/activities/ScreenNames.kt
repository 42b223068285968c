package com.alvolor.all.language.translatealllanguage.uis.activities

import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter

// Other names the screens use for the tree's own screens and listeners.

/** The language picker; without the type extra it picks the source (OCR) language. */
typealias TranslationSelectionActivity = SelectLanguageTranslateActivity
typealias ActivityOCRSelectLanguage = SelectLanguageTranslateActivity
typealias ActivitySelectLanguage = SelectLanguageTranslateActivity

/** The app-language screen; [IS_FROM_SETTING_INTENT] opens it in its from-settings form. */
typealias ChooseLanguageActivity = SettingLanguageAppActivity
const val IS_FROM_SETTING_INTENT = "GO_TO_MENU"

typealias SelectLanguageTranslationItemAdapter = OnItemAdapter
typealias SettingLanguageItemListener = OnItemAdapter
