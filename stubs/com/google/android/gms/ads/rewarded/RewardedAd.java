// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad server, nothing is ever shown.
// Every load fails with no fill. The one exception is fillNextLoadForTest, a hook for tests only:
// no main code calls it, so in the app no ad ever loads and no reward is ever granted.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/** No instance ever exists unless a test asks for one: every load fails with no fill. */
public abstract class RewardedAd {
    private static volatile RewardItem nextFill;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        RewardItem reward = nextFill;
        nextFill = null;
        if (reward == null) {
            AdLoadCallback.postNoFill(loadCallback);
        } else {
            FilledForTest ad = new FilledForTest(reward);
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
        }
    }

    /**
     * Test hook only (never called by main code): the NEXT load succeeds, once, with an ad whose
     * show() reports shown, impression, the earned {@code reward} and dismissal, on the main looper.
     */
    public static void fillNextLoadForTest(RewardItem reward) {
        nextFill = reward;
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract ResponseInfo getResponseInfo();

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    /** The ad a test's fillNextLoadForTest hands to the next load. */
    private static final class FilledForTest extends RewardedAd {
        private final RewardItem reward;
        private FullScreenContentCallback callback;
        private OnPaidEventListener paidListener;

        FilledForTest(RewardItem reward) {
            this.reward = reward;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public OnPaidEventListener getOnPaidEventListener() {
            return paidListener;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            // The listener is only stored. Nothing here calls onPaidEvent, while the SDK reports
            // paid events for a shown ad.
            this.paidListener = listener;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            // The SDK returns a ResponseInfo describing the loaded ad, but this stub returns null.
            return null;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                FullScreenContentCallback c = callback;
                if (c != null) {
                    c.onAdShowedFullScreenContent();
                    c.onAdImpression();
                }
                listener.onUserEarnedReward(reward);
                c = callback;
                if (c != null) c.onAdDismissedFullScreenContent();
            });
        }
    }
}
