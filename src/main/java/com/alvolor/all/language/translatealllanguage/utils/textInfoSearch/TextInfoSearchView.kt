/*
 * Subclasses FloatingView without adding or overriding any members.
 */
package com.alvolor.all.language.translatealllanguage.utils.textInfoSearch

import com.alvolor.all.language.translatealllanguage.utils.base.FloatingView

class TextInfoSearchView : FloatingView()
