package unnamed

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * itemIndex picks the concrete indicator: 0 is DotsIndicator, 1 is SpringDotsIndicator, and any
 * other value is WormDotsIndicator. A mismatch throws ClassCastException.
 */
class DotsIndicatorClickListener(
    private val indicator: BaseDotsIndicator,
    private val pageIndex: Int,
    private val itemIndex: Int
):View.OnClickListener{

    override fun onClick(p1: View?) {
        when(itemIndex) {
            0-> {
                if ((indicator as DotsIndicator).dotsClickable) {
                    // With no pager, lastItem is -1, so a non-negative pageIndex fails the check
                    // and pager!! is never reached. Example: count 4 gives lastItem 3.
                    val lastItem = (if (indicator.pager == null) 0 else indicator.pager!!.count) - 1
                    if (pageIndex <= lastItem) {
                        indicator.pager!!.b(pageIndex)
                    }
                }
            }
            1 -> {
                if ((indicator as SpringDotsIndicator).dotsClickable) {
                    val lastItem = (if (indicator.pager == null) 0 else indicator.pager!!.count) - 1
                    if (pageIndex <= lastItem) {
                        indicator.pager!!.b(pageIndex)
                    }
                }
            }
            else -> if ((indicator as WormDotsIndicator).dotsClickable) {
                val lastItem =
                    (if (indicator.pager == null) 0 else indicator.pager!!.count) - 1
                if (pageIndex <= lastItem) {
                    indicator.pager!!.b(pageIndex)
                }
            }
        }
    }
}
