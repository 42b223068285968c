package unnamed

import android.view.View
import com.alvolor.all.language.translatealllanguage.datas.models.ModelSelectLanguage
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter

/** Replaces the lambdas passed to the other classes in this repo. */
class TaggedClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Kinds 0 to 2 cast to non-null types, so a null target or payload throws there. The other
     * kinds pass nulls through with the clicked view.
     */
    override fun onClick(view: View?) {
        val receiver = target
        val argument = payload
        when (kind) {
            0 -> (receiver as OnItemAdapter).onItemChosen(argument as TranslateLangItem)
            1 -> (receiver as OnItemAdapter).onItemChosen(argument as OCRLangItem)
            2 -> (receiver as OnItemAdapter).onItemChosen(argument as ModelSelectLanguage)
        }
    }
}
