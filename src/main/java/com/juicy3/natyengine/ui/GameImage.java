/*
 * Adds to the platform image view the same grow-in animation as GameButton, by calling its shared
 * growIn.
 */
package com.juicy3.natyengine.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of the game's screens that grows in with animateIn.
 */
public class GameImage extends AppCompatImageView {
    public GameImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scales and fades the image in after delay milliseconds.
     */
    public void animateIn(long duration, long delay) {
        GameButton.growIn(this, duration, delay);
    }
}
