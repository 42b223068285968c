/*
 * Turns a stored JSON string into a pair of a language list and a flag, using the view model's
 * Gson. Kind 0 reads TranslateLangItem entries, and any other kind reads OCRLangItem entries.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class LangListParser(val viewModel: MainViewModel, val kind: Int) : Function1<String, Pair<List<*>, Boolean>> {
    override fun invoke(p1: String): Pair<List<*>, Boolean> {
        return when (kind) {
            0 -> {
                // An empty string gives an empty list paired with false, without calling Gson.
                if (p1.isEmpty()) {
                    Pair(emptyList<TranslateLangItem>(), false)
                } else {
                    // The !! turns a null result from Gson into a NullPointerException.
                    viewModel.gson.fromJson<Pair<List<TranslateLangItem>, Boolean>>(p1, object : TypeToken<Pair<List<TranslateLangItem>, Boolean>>() {}.type)!!
                }
            }
            else -> {
                if (p1.isEmpty()) {
                    Pair(emptyList<OCRLangItem>(), false)
                } else {
                    viewModel.gson.fromJson<Pair<List<OCRLangItem>, Boolean>>(p1, object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type)!!
                }
            }
        }
    }
}
