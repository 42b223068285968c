package com.alvolor.all.language.translatealllanguage;

public final class BuildConfig {
}
