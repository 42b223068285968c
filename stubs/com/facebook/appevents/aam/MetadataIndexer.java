// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): MetadataIndexer, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.aam;

public final class MetadataIndexer {
    public static final MetadataIndexer a = new MetadataIndexer();
    public static boolean b;
}
