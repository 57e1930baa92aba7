package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Seltanor SDK's SmileRating (the smiley rating bar): a plain View that its
 * layouts inflate.
 */
public class SmileRating extends View {
    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
