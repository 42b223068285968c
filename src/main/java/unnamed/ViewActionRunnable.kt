package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager


/**
 * caseIndex picks the action: 1 shows the soft keyboard for the view, 2 enables it again, and
 * any other value does nothing.
 */
class ViewActionRunnable(val caseIndex: Int, val view: View) : Runnable {

	override fun run() {
		when (caseIndex) {
			1 -> {
				// Flags 0 means no implicit or forced hint.
				val systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				systemService.showSoftInput(view, 0)
			}
			2 -> {
				view.setEnabled(true)
			}
		}
	}
}
