/*
 * Holds the view references for an info row binding. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps three of the given views as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {


    public InfoRowBinding(Object _bindingComponent, View root, int localFieldCount,
                                        android.widget.LinearLayout backgroundView,
                                        android.widget.ImageView iconImage,
                                        com.solsalia.doost.component.textview.DoostTextView titleText,
                                        com.solsalia.doost.component.textview.DoostTextView valueText,
                                        androidx.constraintlayout.widget.ConstraintLayout rowLayout,
                                        com.solsalia.doost.component.textview.DoostTextView footerText) {
        super(_bindingComponent, root, localFieldCount);
        // Stores titleText as placeAddress and valueText as placeName, so code reading these
        // fields gets the title and value views.
        this.placeAddress = titleText;
        this.placeName = valueText;
        this.rowLayout = rowLayout;
    }

    public final com.solsalia.doost.component.textview.DoostTextView placeAddress;
    public final com.solsalia.doost.component.textview.DoostTextView placeName;
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
}
