/*
 * Diffs ConversationModel lists: message_id decides whether two entries are the same message, and
 * equals decides whether that message's row needs rebinding. Two messages that share an id are
 * treated as one row.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvolor.all.language.translatealllanguage.datas.models.ConversationModel

class MessageDiffCallback : DiffUtil.ItemCallback<ConversationModel>() {
    override fun areContentsTheSame(
        oldItem: ConversationModel,
        newItem: ConversationModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ConversationModel,
        newItem: ConversationModel
    ): Boolean {
        return oldItem.message_id == newItem.message_id
    }

}
