/*
 * Abstract data-binding holder for a list screen with a placeholder area. It stores the container
 * as emptyContainer and the recycler view as expireCampaignCodes, while the placeholder image and
 * text are passed to the constructor but not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final ConstraintLayout emptyContainer;
    public final RecyclerView expireCampaignCodes;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView placeholderImage, DoostTextView placeholderText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = container;
        this.expireCampaignCodes = recyclerView;
    }
}
