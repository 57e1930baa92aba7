package com.seltanor.scratchToWin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Seltanor SDK's EraseView (the surface scratched off to show the code): a plain
 * View that its layouts inflate.
 */
public class EraseView extends View {
    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
