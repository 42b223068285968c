// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib, JitPack only): how a GuideView
// is dismissed; anywhere = a tap anywhere on the overlay.
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Only anywhere; the library also offers outside and targetView.
 */
public enum DismissType {
    anywhere
}
