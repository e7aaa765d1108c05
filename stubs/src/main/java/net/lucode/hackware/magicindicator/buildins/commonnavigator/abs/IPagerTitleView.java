// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the navigator; implementations are Views. */
public interface IPagerTitleView {
    /** 1 when this title's page is fully selected, 0 when not at all, in between while scrolling. */
    void onSelectedFraction(float fraction);
}
