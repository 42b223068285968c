/*
 * Subclasses FloatingViewModel without adding or overriding any members.
 */
package com.alvolor.all.language.translatealllanguage.utils.recognizedTextEditor

import com.alvolor.all.language.translatealllanguage.utils.base.FloatingViewModel

class RecognizedTextEditorViewModel : FloatingViewModel()
