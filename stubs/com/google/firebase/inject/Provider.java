// Stand-in for Firebase components (com.google.firebase:firebase-components): Provider, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
