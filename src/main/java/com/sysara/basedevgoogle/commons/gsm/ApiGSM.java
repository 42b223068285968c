/*
 * Declares an empty public interface ApiGSM with no methods.
 */
package com.sysara.basedevgoogle.commons.gsm;

public interface ApiGSM {}
