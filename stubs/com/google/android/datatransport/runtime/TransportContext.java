// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): TransportContext, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
