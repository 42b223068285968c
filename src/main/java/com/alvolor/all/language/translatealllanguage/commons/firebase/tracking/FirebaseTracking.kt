/*
 * Declares an empty class with no members, state or behavior.
 */
package com.alvolor.all.language.translatealllanguage.commons.firebase.tracking

public class FirebaseTracking {
}
