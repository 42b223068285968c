// Stand-in for Firebase components (com.google.firebase:firebase-components): Deferred, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void d(Provider<T> provider);
    }
}
