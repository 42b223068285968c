// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    public interface OnCompletionListener {
        void onCompletion(com.applovin.mediation.adapter.MaxAdapter.InitializationStatus status, String errorMessage);
    }

    /**
     * Only two values in this stub; AppLovin's enum has more states, such as NOT_INITIALIZED.
     */
    public enum InitializationStatus {
        INITIALIZED_SUCCESS, INITIALIZED_FAILURE;
    }
}
