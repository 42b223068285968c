/*
 * Declares RemoteKey as an empty class with no members or behavior.
 */
package com.alvolor.all.language.translatealllanguage.commons.firebase.remote

class RemoteKey
