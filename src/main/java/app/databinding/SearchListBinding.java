/*
 * Abstract binding for a search screen that keeps the search icon, its container, the result list
 * and a SearchView as public final fields; after forwarding to ViewDataBinding, the constructor
 * only stores these four.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView searchIcon;

    public final LinearLayout searchContainer;

    public final DoostRecyclerView rvBrandModels;

    /**
     * An AndroidX appcompat SearchView, not the android.widget one.
     */
    public final SearchView searchView;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootContainer,
                                ConstraintLayout emptyState,
                                ImageView searchIcon, LinearLayout searchContainer,
                                DoostRecyclerView searchRecyclerView,
                                SearchView searchView, DoostTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        // rvBrandModels is the list passed as searchRecyclerView.
        this.rvBrandModels = searchRecyclerView;
        this.searchView = searchView;
    }


}
