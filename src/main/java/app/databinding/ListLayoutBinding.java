/*
 * Base binding for a list screen that keeps references to an icon, a LinearLayout container and a
 * recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout listContainer;
    public final DoostRecyclerView rvYears;

    /**
     * The modelList argument is stored as rvYears; the header layout and title text are accepted
     * but not stored.
     */
    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout headerLayout, ImageView iconImage, LinearLayout listContainer, DoostRecyclerView modelList, DoostTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.rvYears = modelList;
    }
}
