/*
 * Abstract base binding that only exposes the ConstraintLayout container handed in by a subclass;
 * the subclass supplies the binding logic ViewDataBinding requires.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout container;

    /**
     * localFieldCount is the number of observable slots the subclass will register; it goes
     * straight to ViewDataBinding.
     */
    public ContainerBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount, final ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }

}
