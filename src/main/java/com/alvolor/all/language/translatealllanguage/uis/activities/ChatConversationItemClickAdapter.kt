/*
 * Click callback for conversation rows; the generic parameter lets any message type be passed.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemClickChat

/** A conversation row's click: the tapped message is handed over as [data]. */
interface ChatConversationItemClickAdapter : OnItemClickChat {
    fun <T> onItemClick(data: T)
}
