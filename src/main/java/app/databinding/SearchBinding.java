/*
 * Abstract binding for a search screen with an image, a container, a recycler view for results and
 * a search view. Subclasses pass the views, and the constructor keeps those four in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

public abstract class SearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView image;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final DoostRecyclerView rvBrands;
  @NonNull
  public final SearchView searchView;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView image, LinearLayout layout,
      DoostRecyclerView recyclerView, SearchView searchView, DoostTextView searchViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    // The container field holds the layout parameter, a LinearLayout, not either ConstraintLayout.
    this.container = layout;
    this.rvBrands = recyclerView;
    this.searchView = searchView;
  }
}
