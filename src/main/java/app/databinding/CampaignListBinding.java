package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rsa.ui.RsaViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

/**
 * Binding for the roadside campaign list. Of the many views passed in, only some are kept as
 * fields.
 */
public abstract class CampaignListBinding extends ViewDataBinding {

  public final DoostButton button;

  public final GoopToolbar toolbar;

  public final DoostTextView titleText;

  public final ConstraintLayout contentLayout;

  public final DoostRecyclerView recyclerView;

  public final ImageView imageView;

  public final DoostTextView textView1;

  public final DoostTextView textView2;

  public final DoostTextView textView3;

  public final DoostTextView textView4;

  public final DoostTextView textView5;

  public final DoostTextView textView6;

  public final DoostTextView textView7;

  public final DoostTextView textView8;

  public final DoostTextView textView9;

  public final DoostTextView textView10;

  public final DoostTextView textView11;

  public final DoostTextView textView12;

  public final DoostTextView textView13;

  public final DoostTextView textView14;

  public final ConstraintLayout footerLayout;

  /**
   * Stays null until setViewModel is called.
   */
  public RsaViewModel mViewModel;

  /**
   * The parameters follow the order of the views in the layout. The extraText, view and unnamed
   * image and constraint parameters are dropped, so changing this order means changing every
   * caller.
   */
  public CampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      androidx.constraintlayout.widget.ConstraintLayout constraint, DoostButton button,
      GoopToolbar toolbar, ImageView imageView68, ImageView imageView66,
      androidx.constraintlayout.widget.ConstraintLayout constraint1, DoostTextView titleText,
      ConstraintLayout contentLayout, DoostRecyclerView recyclerView, ImageView imageView,
      DoostTextView textView1, DoostTextView textView2, DoostTextView textView3,
      DoostTextView extraText1, DoostTextView textView4, DoostTextView textView5,
      DoostTextView textView6, DoostTextView textView7, DoostTextView extraText2,
      DoostTextView textView8, DoostTextView extraText3, DoostTextView textView9,
      DoostTextView textView10, DoostTextView textView11, DoostTextView textView12,
      DoostTextView extraText4, DoostTextView textView13, DoostTextView textView14,
      DoostTextView extraText5, DoostTextView extraText6,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout, View view10, View view11,
      View view12, View view13, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(RsaViewModel viewModel);
}
