/*
 * Declares an empty public class BR with no fields or methods.
 */
package com.sysara.basedevgoogle;

public class BR {}
