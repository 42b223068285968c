/*
 * Gson type token with the same Pair<List<OCRLangItem>, Boolean> type as
 * MainActivityObserverDataTypeA.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.google.gson.reflect.TypeToken
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem

class MainActivityObserverDataTypeB :
    TypeToken<Pair<List<OCRLangItem>, Boolean>>()
