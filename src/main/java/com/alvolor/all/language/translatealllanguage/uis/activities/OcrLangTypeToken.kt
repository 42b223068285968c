/*
 * Gson type token for reading a pair of OCR language items and a flag.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.google.gson.reflect.TypeToken
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem

class OcrLangTypeToken : TypeToken<Pair<List<OCRLangItem>, Boolean>>()
