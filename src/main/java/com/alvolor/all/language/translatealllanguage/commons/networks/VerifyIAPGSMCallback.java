/*
 * Declares a public interface in the networks package that has no methods.
 */
package com.alvolor.all.language.translatealllanguage.commons.networks;

public interface VerifyIAPGSMCallback {
}
