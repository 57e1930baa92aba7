/*
 * Holds the pager layout's view references for a concrete subclass, which maps the views and
 * passes them in this constructor's order. The superclass receives the binding component, the root
 * view and the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract  class CampaignPagerBindingBase extends ViewDataBinding {

    public final ViewPager2 bravaLorViewPager;
    /**
     * The layout container field, separate from the View passed as _root.
     */
    public final ConstraintLayout root;
    public final TabLayout tabs;

    public CampaignPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 bravaLorViewPager, ConstraintLayout root, TabLayout tabs, GoopToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bravaLorViewPager = bravaLorViewPager;
        this.root = root;
        this.tabs = tabs;
    }

}
