// Stand-in for ML Kit (com.google.mlkit): LanguageIdentificationOptions, only the members the tree names (under the names it uses); no service behind them.
package com.google.mlkit.nl.languageid;

public class LanguageIdentificationOptions {
    public static final LanguageIdentificationOptions a = new LanguageIdentificationOptions();
}
