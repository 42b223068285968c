// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib, JitPack only): the callback
// run when a GuideView is dismissed, with the guide's target view.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
