/*
 * Holds the view references and the SalePropertiesViewEntity variable for a sale properties
 * binding. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then keeps an image view and two text views as final fields. The subclass
 * supplies setSaleProperties.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.ui.solvalio.domain.entitiy.SalePropertiesViewEntity;

public abstract class SalePropertiesBinding extends ViewDataBinding {



    public SalePropertiesBinding(Object _bindingComponent, View root, int localFieldCount,
                                               android.widget.ImageView icon,
                                               android.widget.ImageView iconImage,
                                               com.solsalia.doost.component.textview.DoostTextView dateText,
                                               com.solsalia.doost.component.textview.DoostTextView priceText) {
        super(_bindingComponent, root, localFieldCount);
        // The icon argument, not the iconImage argument, ends up in the iconImage field.
        this.iconImage = icon;
        this.dateText = dateText;
        this.priceText = priceText;
    }

    public final android.widget.ImageView iconImage;
    public final com.solsalia.doost.component.textview.DoostTextView dateText;
    public final com.solsalia.doost.component.textview.DoostTextView priceText;
    /**
     * The bound variable. It is changed through setSaleProperties so a subclass can mark the
     * binding dirty.
     */
    public SalePropertiesViewEntity saleProperties;

    public abstract void setSaleProperties(SalePropertiesViewEntity SaleProperties);
}
