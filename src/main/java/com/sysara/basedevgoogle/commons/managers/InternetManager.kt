/*
 * An empty class that DIComponent injects by type; it carries no state or behaviour.
 */
package com.sysara.basedevgoogle.commons.managers

class InternetManager
