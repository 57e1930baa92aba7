/*
 * Abstract binding for a profile screen that keeps the layout, avatar, info layout, recycler and
 * four contact text views as final fields, with setProfile left to a concrete subclass to take the
 * ProfileViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.account.ui.ProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ConstraintLayout profileLayout;
    public final CircleImageView avatarImage;
    public final ConstraintLayout infoLayout;
    public final DoostRecyclerView itemsRecycler;
    public final DoostTextView nameText;
    public final DoostTextView emailText;
    public final DoostTextView phoneText;
    public final DoostTextView addressText;
    /**
     * Public and mutable; null until a ProfileViewModel is stored here.
     */
    public ProfileViewModel profile;

    /**
     * headerInfo, not headerLayout, is the view exposed as infoLayout; argument order must match
     * this signature exactly, since assignment is positional.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout profileLayout, ConstraintLayout headerLayout, CircleImageView avatarImage, LinearLayout linearLayout, DoostTextView nameSurname, ConstraintLayout headerInfo, DoostRecyclerView itemsRecycler, GoopToolbar toolbar, DoostTextView nameText, DoostTextView emailText, DoostTextView phoneText, DoostTextView addressText) {
        super(bindingComponent, root, localFieldCount);
        this.profileLayout = profileLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = headerInfo;
        this.itemsRecycler = itemsRecycler;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    public abstract void setProfile(ProfileViewModel profile);
}
