/*
 * Declares an empty public class GSMUtil with no members.
 */
package com.sysara.basedevgoogle.commons.gsm;

public class GSMUtil {}
