/*
 * Shows a chat as a list of ConversationModel items, where the sender of each message picks the
 * own-message or the guest layout. getItemViewType maps the sender ordinal to a view type id, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills both text views and
 * wires the speak button. The speak click goes through ChatItemClickListener with the item and a
 * flag, 1 for own messages and 0 for guest ones, to the ChatConversationItemClickAdapter given at
 * construction. ListAdapter diffs submitted lists with MessageDiffCallback.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.all.language.translatealllanguage.databinding.ItemGuessConversationBinding
import com.alvolor.all.language.translatealllanguage.databinding.ItemMeConversationBinding
import com.alvolor.all.language.translatealllanguage.datas.models.ConversationModel
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationItemClickAdapter
import unnamed.ChatItemClickListener

class AdapterConversation(
    val onItemClickAdapter: ChatConversationItemClickAdapter,
) :
    ListAdapter<ConversationModel, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // Sender ordinal 1 uses the guest layout, every other sender the own layout
        return when (currentList[position].sender.ordinal) {
            // The ids come from the holder companions, not from the ordinals: ordinal 0 maps to
            // view type 1 and ordinal 1 to view type 2.
            0 -> {
                MeChatVH.viewTypeId
            }

            1 -> {
                GuessChatVH.viewTypeId
            }

            else -> {
                MeChatVH.viewTypeId
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = currentList[position]
        // Binding switches on the sender again, not on the holder type, so the cast relies on
        // getItemViewType having chosen the holder from the same ordinal.
        when (item.sender.ordinal) {
            0 -> {
                holder as MeChatVH
                holder.viewBinding.apply {
                    tvOCRTranslate.text = item.messageOCR
                    tvTranslate.text = item.messageTranslation
                    // Own messages pass flag 1; guest messages below pass 0.
                    btnSpeak.setOnClickListener(
                        ChatItemClickListener(onItemClickAdapter, item, 1)
                    )
                }
            }

            1 -> {
                holder as GuessChatVH
                holder.viewBinding.apply {
                    tvOCRTranslate.text = item.messageOCR
                    tvTranslate.text = item.messageTranslation
                    btnSpeak.setOnClickListener(
                        ChatItemClickListener(onItemClickAdapter, item, 0)
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            MeChatVH.viewTypeId -> {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ItemMeConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                MeChatVH(binding)
            }

            GuessChatVH.viewTypeId -> {
                val binding = ItemGuessConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                GuessChatVH(binding)
            }

            else -> {
                // Any other view type still gets an own-message holder through the companion
                // factory.
                MeChatVH.create(parent)
            }
        }
    }

    /**
     * Counts currentList, the list last submitted, which is the same list getItemViewType and
     * onBindViewHolder index into.
     */
    override fun getItemCount(): Int = currentList.size

    class MeChatVH(val viewBinding: ItemMeConversationBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        companion object {
            @JvmStatic
            val viewTypeId = 1
            fun create(parent: ViewGroup): MeChatVH {
                val binding = ItemMeConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                return MeChatVH(binding)
            }
        }
    }

    class GuessChatVH(val viewBinding: ItemGuessConversationBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        companion object {
            @JvmStatic
            val viewTypeId = 2
        }
    }
}
