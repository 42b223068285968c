/*
 * Gson type token for reading a pair of translation language items and a flag.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.google.gson.reflect.TypeToken
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem

class TranslateLangTypeToken : TypeToken<Pair<List<TranslateLangItem>, Boolean>>()
