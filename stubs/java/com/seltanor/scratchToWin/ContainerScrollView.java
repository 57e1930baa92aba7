package com.seltanor.scratchToWin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the Seltanor SDK's ContainerScrollView (the scrolling root of the scratch-to-win
 * and NPS pop-ups): a plain ScrollView that its layouts inflate.
 */
public class ContainerScrollView extends ScrollView {
    public ContainerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
