/*
 * Abstract data-binding holder for a place-search screen. It keeps the close icon, results list,
 * root constraint layout and search view, and declares setState for attaching a DropOffViewModel;
 * the constructor's other three views are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

import app.dropofflocation.search.DropOffViewModel;

public abstract class PlaceSearchBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final DoostRecyclerView resultsList;
    public final ConstraintLayout rootConstraintLayout;
    public final SearchView searchView;
    /**
     * Holds the bound view model, which may be null; the concrete setState writes it and each
     * binding pass reads it.
     */
    public DropOffViewModel state;

    public PlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView4, ImageView ivIcon, DoostTextView tvMessage, DoostRecyclerView rvList, ImageView imageView6, ConstraintLayout clEmptyState, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = imageView4;
        this.resultsList = rvList;
        this.rootConstraintLayout = clEmptyState;
        this.searchView = searchView;
    }

    public abstract void setState(DropOffViewModel state);
}
