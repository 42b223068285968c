package com.alvolor.all.language.translatealllanguage.utils

/**
 * JSON helpers. Only its logger tag is used in the tree.
 */
object JsonUtil
