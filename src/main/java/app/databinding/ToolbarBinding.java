/*
 * Abstract binding that holds two included PlaceItemBinding blocks and a container, plus the
 * BreakdownQuestionViewModel variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.ui.breakdown.BreakdownQuestionViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PlaceItemBinding firsQuestion;

    @NonNull
    public final ConstraintLayout rootInvoiceInfo;

    @NonNull
    public final PlaceItemBinding secondQuestion;

    // variables
    public BreakdownQuestionViewModel viewModel;

    /**
     * Arguments map by position: cancelButton becomes firsQuestion, container becomes
     * rootInvoiceInfo and confirmButton becomes secondQuestion.
     */
    public ToolbarBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            final PlaceItemBinding cancelButton,
            final ConstraintLayout container,
            final PlaceItemBinding confirmButton,
            final GoopToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);

        this.firsQuestion = cancelButton;
        this.rootInvoiceInfo = container;
        this.secondQuestion = confirmButton;
    }

    public abstract void setViewModel(@Nullable final BreakdownQuestionViewModel viewModel);

}
