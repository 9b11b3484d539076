/*
 * Adds two things to the platform button: a grow-in animation, shared through the static growIn
 * with GameImage and GameText, and a colour multiplied over its background.
 */
package com.juicy3.natyengine.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the game's screens. Grows in with animateIn and can be tinted, e.g. to show a booster
 * that has run out.
 */
public class GameButton extends AppCompatButton {
    /**
     * grey wash laid over a button that can't be used
     */
    public static final int DISABLED_TINT = 0xFF808080;

    public GameButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scales and fades the button in after delay milliseconds.
     */
    public void animateIn(long duration, long delay) {
        growIn(this, duration, delay);
    }

    /**
     * The entry animation of the game's widgets: from nothing to full size and opacity.
     */
    static void growIn(View view, long duration, long delay) {
        // The start values are set before animating, so the view stays hidden and zero-sized
        // through the delay.
        view.setAlpha(0f);
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).setStartDelay(delay).start();
    }

    public void setTint(int color) {
        // mutate gives this button its own background state, so the filter does not spread to
        // other views sharing the same drawable. MULTIPLY with DISABLED_TINT roughly halves each
        // colour channel.
        getBackground().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void clearTint() {
        getBackground().clearColorFilter();
    }
}
