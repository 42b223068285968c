// Stand-in for Firebase components (com.google.firebase:firebase-components): ComponentContainer, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.components;

public interface ComponentContainer {
}
