/*
 * Abstract binding for a price row: it keeps an icon, title, value text and layout as final fields
 * and declares setPriceInfo for the RsaPriceInfo held in mPriceInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.RsaPriceInfo;

public abstract class PriceInfoBinding extends ViewDataBinding {
    public final ImageView priceIcon;

    public final DoostTextView priceTitle;

    public final ConstraintLayout priceLayout;

    public final DoostTextView priceValue;

    public RsaPriceInfo mPriceInfo;

    public PriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icPriceInfoIcon,
                               DoostTextView priceTitle,
                               ConstraintLayout root, DoostTextView priceValue) {
        super(_bindingComponent, _root, _localFieldCount);
        // priceIcon gets the view passed as icPriceInfoIcon.
        this.priceIcon = icPriceInfoIcon;
        this.priceTitle = priceTitle;
        // priceLayout is the view passed as root, a separate parameter from _root, which goes to
        // ViewDataBinding.
        this.priceLayout = root;
        this.priceValue = priceValue;
    }

    public abstract void setPriceInfo(RsaPriceInfo priceInfo);

}
