/*
 * Abstract binding for a list screen with a search area. It stores six views as public fields: the
 * coordinator, the search container, an image, the recycler view, the search view and the title.
 * Subclasses and callers reach those views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LinearLayout rootSearchPlace;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final DoostRecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final DoostTextView titleText;

    /**
     * Arguments are positional, and the emptyContainer argument becomes the rootSearchPlace field,
     * so the search container must be passed in that position. localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    public ListBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            final DoostTextView titleText,
            final DoostRecyclerView recyclerView,
            final ImageView imageView,
            final LinearLayout emptyContainer,
            final CoordinatorLayout coordinator,
            final NestedScrollView nestedScrollView,
            final SearchView searchView,
            final DoostTextView message
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.rootSearchPlace = emptyContainer;
        this.coordinator = coordinator;
        this.searchView = searchView;
    }

}
