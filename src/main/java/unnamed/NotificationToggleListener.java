/*
 * Switch listener for the notification settings of a NotificationSettingsActivity. The mode picks
 * the channel: 0 push, 1 SMS, 2 email, 3 call. Each change writes the checked state into the view
 * model and then calls saveNotificationSettings at once, so every toggle causes a save. A mode
 * above 3 throws a NullPointerException.
 */
package unnamed;

import android.widget.CompoundButton;

import app.notification.NotificationSettingsViewModel;
import com.solsalia.doost.ui.notificationsettings.NotificationSettingsActivity;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public NotificationToggleListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            // Checked maps to 1 and unchecked maps to 2, never 0, for all four channels. Switching
            // push off calls setPushEnabled(2).
            case 0:
                ((NotificationSettingsViewModel) ((NotificationSettingsActivity) this.target).getViewModel()).setPushEnabled(isChecked ? 1 : 2);
                ((NotificationSettingsActivity) this.target).getViewModel().saveNotificationSettings();
                return;
            case 1:
                ((NotificationSettingsViewModel) ((NotificationSettingsActivity) this.target).getViewModel()).setSmsEnabled(isChecked ? 1 : 2);
                ((NotificationSettingsActivity) this.target).getViewModel().saveNotificationSettings();
                return;
            case 2:
                ((NotificationSettingsViewModel) ((NotificationSettingsActivity) this.target).getViewModel()).setEmailEnabled(isChecked ? 1 : 2);
                ((NotificationSettingsActivity) this.target).getViewModel().saveNotificationSettings();
                return;
            case 3:
                ((NotificationSettingsViewModel) ((NotificationSettingsActivity) this.target).getViewModel()).setCallEnabled(isChecked ? 1 : 2);
                ((NotificationSettingsActivity) this.target).getViewModel().saveNotificationSettings();
                return;
            default:
                throw null;
        }
    }
}
