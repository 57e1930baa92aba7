/*
 * Abstract binding for a chooser screen: the constructor keeps the confirm button, layout, toolbar
 * and one text view as final fields, and setItem, left to a concrete subclass, accepts the
 * RsaViewModel for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.rsa.viewmodel.RsaViewModel;

public abstract class ChooserBinding extends ViewDataBinding {

    public final DoostButton confirmButton;
    public final ConstraintLayout chooserLayout;
    public final GoopToolbar chooserToolbar;
    public final DoostTextView tvLastLoad;

    /**
     * Views are matched purely by position, so callers must pass them in exactly this order; the
     * text view passed as chooserTitle is exposed as tvLastLoad.
     */
    public ChooserBinding(Object bindingComponent, View root, int localFieldCount, DoostButton confirmButton, FragmentContainerView fragmentContainer, ConstraintLayout chooserLayout, GoopToolbar chooserToolbar, DoostTextView chooserTitle) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.chooserLayout = chooserLayout;
        this.chooserToolbar = chooserToolbar;
        this.tvLastLoad = chooserTitle;
    }

    public abstract void setItem(RsaViewModel item);
}
