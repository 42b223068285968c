package com.alvolor.all.language.translatealllanguage.utils.base

/**
 * Base of the floating panels' view models (RecognizedTextEditorViewModel,
 * TextInfoSearchViewModel); they add nothing to it.
 */
open class FloatingViewModel
