package com.seltanor.story;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Seltanor SDK's SeltanorRecyclerView (the list of story circles): a plain
 * RecyclerView that its layouts inflate.
 */
public class SeltanorRecyclerView extends RecyclerView {
    public SeltanorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
