// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib, JitPack only): the mark drawn
// on the target; circle = a ring around the target view.
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Only circle; the library also has arrow.
 */
public enum PointerType {
    circle
}
