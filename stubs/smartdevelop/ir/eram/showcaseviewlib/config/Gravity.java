// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib, JitPack only): where a
// GuideView's message box sits horizontally; center = centred on the screen.
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Only center; the library also has auto.
 */
public enum Gravity {
    center
}
