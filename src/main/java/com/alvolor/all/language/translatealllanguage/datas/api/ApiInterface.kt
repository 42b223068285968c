package com.alvolor.all.language.translatealllanguage.datas.api

/**
 * The Retrofit service of the hosts ApiHub connects to; the app calls no endpoint of theirs.
 */
interface ApiInterface
