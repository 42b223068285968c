/*
 * Gson TypeToken subclass that keeps ArrayList<HistoryModel> readable at runtime for parsing.
 */
package com.alvolor.all.language.translatealllanguage.base

import com.google.gson.reflect.TypeToken
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel

class AddFavoriteDataArray : TypeToken<ArrayList<HistoryModel>>()
