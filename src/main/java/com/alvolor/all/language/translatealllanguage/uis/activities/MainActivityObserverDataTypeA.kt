/*
 * Gson type token for deserializing a Pair of an OCRLangItem list and a Boolean.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.google.gson.reflect.TypeToken
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem

class MainActivityObserverDataTypeA :
    TypeToken<Pair<List<OCRLangItem>, Boolean>>()
