/*
 * Abstract binding for a settings screen with four check boxes, four icons, a notification switch
 * and a continue button; it declares no bound variables or setters, so it only holds typed
 * references to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {

    public final DoostButton btnContinue;
    public final CheckBox cbBackLeft;
    public final CheckBox cbBackRight;
    public final CheckBox cbFrontLeft;
    public final CheckBox cbFrontRight;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ConstraintLayout settingsLayout;
    public final SwitchMaterial notificationSwitch;

    /**
     * Assignment is positional and renames views: applyButton becomes btnContinue, and checkBoxOne
     * to checkBoxFour become cbBackLeft, cbBackRight, cbFrontLeft and cbFrontRight in that order,
     * so changing the argument order would attach a check box to the wrong field.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, DoostButton applyButton, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, ConstraintLayout headerLayout, Guideline guideLeft, Guideline guideRight, ImageView headerImage, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ConstraintLayout settingsLayout, SwitchMaterial notificationSwitch, GoopToolbar toolbar, DoostTextView titleText, DoostTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = applyButton;
        this.cbBackLeft = checkBoxOne;
        this.cbBackRight = checkBoxTwo;
        this.cbFrontLeft = checkBoxThree;
        this.cbFrontRight = checkBoxFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.settingsLayout = settingsLayout;
        this.notificationSwitch = notificationSwitch;
    }
}
