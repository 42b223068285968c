/*
 * Forwards a click on a chat conversation row to the adapter's onItemClick with the bound
 * ConversationModel; the opcode chooses a branch, and both branches make that same call.
 */
package unnamed

import android.view.View
import com.alvolor.all.language.translatealllanguage.datas.models.ConversationModel
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationItemClickAdapter

class ChatItemClickListener(
    val onItemClickAdapter: ChatConversationItemClickAdapter, val item: ConversationModel, val opcode: Int
) :
    View.OnClickListener {
    private fun opcode0(view: View) {
       onItemClickAdapter.onItemClick(item)
    }

    private fun opcode1(view: View) {
        onItemClickAdapter.onItemClick(item)
    }

    /**
     * Any opcode other than 0 takes the second branch.
     */
    override fun onClick(v: View) {
        when (opcode) {
            0 -> opcode0(v)
            else -> opcode1(v)
        }
    }
}
