// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): OnDeviceProcessingManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.ondeviceprocessing;

public final class OnDeviceProcessingManager {
}
