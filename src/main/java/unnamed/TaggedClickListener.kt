package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.inmobi.media.D7
import com.inmobi.media.d8
import com.ironsource.ci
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
            3 -> Snackbar.a(receiver as Snackbar?, argument as View.OnClickListener?, view)
            4 -> ci.b(receiver as ci?, argument as ci.b?, view)
            else -> d8.a(receiver as d8?, argument as D7?, view)
        }
    }
}
