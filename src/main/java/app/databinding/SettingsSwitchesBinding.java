/*
 * Abstract binding for a notification settings screen. Subclasses pass in the layout's panels,
 * switches, toolbar and labels, and this class keeps two panels and four switches as public
 * fields. The view model is supplied through setViewModel, which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.notification.NotificationSettingsViewModel;

public abstract class SettingsSwitchesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootNotificationSettings;

    @NonNull
    public final SwitchCompat scEmail;

    @NonNull
    public final SwitchCompat scSms;

    @NonNull
    public final ConstraintLayout notificationsPanel;

    @NonNull
    public final SwitchCompat scCall;

    @NonNull
    public final SwitchCompat scNotification;

    /**
     * Arguments are taken by position, and field names differ from parameter names. accountPanel
     * becomes rootNotificationSettings, pushSwitch becomes scCall, emailSwitch becomes scEmail,
     * smsSwitch becomes scNotification and locationSwitch becomes scSms. Reordering the arguments
     * therefore changes which switch each field refers to.
     */
    public SettingsSwitchesBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            final ConstraintLayout textView,
            final ConstraintLayout orderPanelHeader,
            final ConstraintLayout notificationsPanel,
            final ConstraintLayout tertiaryInformationPanel,
            final ConstraintLayout accountPanel,
            final SwitchCompat pushSwitch,
            final SwitchCompat emailSwitch,
            final SwitchCompat smsSwitch,
            final SwitchCompat locationSwitch,
            final GoopToolbar toolbar,
            final DoostTextView lblNameValue,
            final DoostTextView lblPhoneNumber,
            final DoostTextView lblAccountTitle,
            final DoostTextView lblNotificationsTitle,
            final DoostTextView textView3,
            final DoostTextView textView4,
            final DoostTextView notificationsTitle,
            final DoostTextView pushTitle
    ) {
        super(bindingComponent, root, localFieldCount);

        this.notificationsPanel = notificationsPanel;
        this.rootNotificationSettings = accountPanel;
        this.scCall = pushSwitch;
        this.scEmail = emailSwitch;
        this.scNotification = smsSwitch;
        this.scSms = locationSwitch;
    }

    /**
     * Implementations receive the model, which may be null.
     */
    public abstract void setViewModel(@Nullable final NotificationSettingsViewModel viewModel);

}
