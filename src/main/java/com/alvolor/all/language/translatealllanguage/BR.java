/*
 * Declares an empty public class in the app package, with no fields or methods.
 */
package com.alvolor.all.language.translatealllanguage;

public class BR {
}
