package com.alvolor.all.language.translatealllanguage.utils.base

/**
 * Base of the floating panels (RecognizedTextEditor, TextInfoSearchView); they add nothing to it.
 */
open class FloatingView
