// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): InstrumentData, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.instrument;

public final class InstrumentData {
    public String a;
    public Long g;
}
