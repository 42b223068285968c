/*
 * Marks a chat message as sent by the user or by the other speaker.
 */
package com.alvolor.all.language.translatealllanguage.datas.enums

/**
 * Who said a conversation message. The adapter picks the layout by ordinal: ME is 0 (own layout),
 * GUESS is 1 (the other person's layout).
 */
enum class TypeSender {
    ME,
    GUESS
}
