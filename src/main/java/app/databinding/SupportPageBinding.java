package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

/**
 * Declares the root layout and six text entries of a support page: about us, contact us, FAQ,
 * kvkk, privacy policy and terms. It has no bound variables and no setter, so a subclass only
 * needs to find the views. The constructor hands the root to the data binding base class and
 * stores the root layout and the six text views in final fields.
 */
public abstract class SupportPageBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final DoostTextView aboutUsText;

  public final DoostTextView contactUsText;

  public final DoostTextView faqText;

  public final DoostTextView kvkkText;

  public final DoostTextView privacyPolicyText;

  public final DoostTextView termsText;

  public SupportPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, GoopToolbar toolbar, DoostTextView aboutUsText,
      DoostTextView contactUsText, DoostTextView faqText, DoostTextView kvkkText,
      DoostTextView privacyPolicyText, DoostTextView termsText, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.aboutUsText = aboutUsText;
    this.contactUsText = contactUsText;
    this.faqText = faqText;
    this.kvkkText = kvkkText;
    this.privacyPolicyText = privacyPolicyText;
    this.termsText = termsText;
  }
}
