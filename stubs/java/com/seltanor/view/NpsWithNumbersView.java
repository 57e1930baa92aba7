package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the Seltanor SDK's NpsWithNumbersView (the 0-10 NPS rating): a plain LinearLayout
 * that its layouts inflate.
 */
public class NpsWithNumbersView extends LinearLayout {
    public NpsWithNumbersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
