/*
 * Abstract binding for a toolbar screen with a container and a recycler view listing history
 * entries, plus an abstract setModel for its view model. Subclasses pass the views to the
 * constructor, which keeps the container and the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.payments.presentation.SubscriptionHistoryViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final DoostRecyclerView rvHistory;

  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , GoopToolbar toolbar, ConstraintLayout container, DoostRecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // The recyclerView parameter is stored as rvHistory.
    this.rvHistory = recyclerView;
  }
  public abstract void setModel(@Nullable SubscriptionHistoryViewModel Model);
}
