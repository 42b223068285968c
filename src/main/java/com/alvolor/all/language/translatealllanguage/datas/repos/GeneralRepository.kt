package com.alvolor.all.language.translatealllanguage.datas.repos

/**
 * The app's general data repository. Only its logger tag is used in the tree.
 */
class GeneralRepository
