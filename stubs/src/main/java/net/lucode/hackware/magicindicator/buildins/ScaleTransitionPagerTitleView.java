// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A text title that blends from normalColor to selectedColor and grows as its page gets selected. */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * This minimum scale is fixed, unlike the library class, which offers setMinScale.
     */
    private static final float MIN_SCALE = 0.85f;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private float fraction;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        onSelectedFraction(fraction);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        onSelectedFraction(fraction);
    }

    @Override
    public void onSelectedFraction(float fraction) {
        this.fraction = fraction;
        setTextColor((Integer) evaluator.evaluate(fraction, normalColor, selectedColor));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }
}
