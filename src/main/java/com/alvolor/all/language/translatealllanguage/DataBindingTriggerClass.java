/*
 * Empty public class that carries the data binding library's build-info annotation and has no
 * members.
 */
package com.alvolor.all.language.translatealllanguage;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
