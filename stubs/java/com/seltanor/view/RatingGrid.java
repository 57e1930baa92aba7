package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the Seltanor SDK's RatingGrid (the row of NPS number cells): a plain LinearLayout
 * that its layouts inflate.
 */
public class RatingGrid extends LinearLayout {
    public RatingGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
