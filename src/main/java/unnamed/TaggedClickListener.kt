/*
 * Item click listener that switches on kind and hands the payload, cast to one of three language
 * item types, to an OnItemAdapter callback.
 */
package unnamed

import android.view.View
import com.alvolor.all.language.translatealllanguage.datas.models.ModelSelectLanguage
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter

/** Item click listeners of the language adapters, selected by [kind]. */
class TaggedClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * The clicked view is ignored, and kinds other than 0 to 2 do nothing; a null target or
     * payload under a matching kind makes the cast throw.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as OnItemAdapter).onItemChosen(payload as TranslateLangItem)
            1 -> (target as OnItemAdapter).onItemChosen(payload as OCRLangItem)
            2 -> (target as OnItemAdapter).onItemChosen(payload as ModelSelectLanguage)
        }
    }
}
