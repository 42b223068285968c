// Stand-in for Firebase components (com.google.firebase:firebase-components): Event, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.events;

public class Event<T> {
}
