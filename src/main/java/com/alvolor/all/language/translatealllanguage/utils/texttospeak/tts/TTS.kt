/*
 * Declares TTS as an interface with no members.
 */
package com.alvolor.all.language.translatealllanguage.utils.texttospeak.tts

interface TTS{}
