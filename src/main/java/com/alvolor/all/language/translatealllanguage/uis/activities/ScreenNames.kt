package com.alvolor.all.language.translatealllanguage.uis.activities

/** Intent extra: true opens SettingLanguageAppActivity in its from-settings form. */
const val IS_FROM_SETTING_INTENT = "GO_TO_MENU"
