/*
 * Abstract base binding that holds five views of a details layout as public fields for subclasses
 * and callers, and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class DetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DoostTextView detailsText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final DoostTextView tvDate;

    @NonNull
    public final DoostTextView subtitle;

    /**
     * Arguments are matched by position, and the titleText argument is exposed as the tvDate
     * field, so a subclass must pass the date view in that place. localFieldCount is forwarded
     * unchanged as the number of observable slots.
     */
    public DetailsBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            final ImageView imageView,
            final ConstraintLayout container,
            final DoostTextView titleText,
            final DoostTextView subtitle,
            final DoostTextView detailsText,
            final View bottomContainer
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.container = container;
        this.tvDate = titleText;
        this.subtitle = subtitle;
        this.detailsText = detailsText;
    }

}
