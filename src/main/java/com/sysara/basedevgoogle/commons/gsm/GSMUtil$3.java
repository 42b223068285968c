/*
 * Package-private class that implements LoginGSMCallback and adds no members.
 */
package com.sysara.basedevgoogle.commons.gsm;

class GSMUtil$3 implements LoginGSMCallback {}
