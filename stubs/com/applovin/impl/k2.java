// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class k2 {
    public interface a_2 {
        void a(com.applovin.impl.d2 type, com.applovin.impl.j2 callback);
    }
}
