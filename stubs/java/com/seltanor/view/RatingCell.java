package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Seltanor SDK's RatingCell (one NPS number cell): a plain FrameLayout that its
 * layouts inflate.
 */
public class RatingCell extends FrameLayout {
    public RatingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
