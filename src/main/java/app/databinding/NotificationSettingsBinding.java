/*
 * Binds the notification settings screen: a toolbar and four rows, each with a container, a title,
 * an info text and a switch. VIEW_IDS maps the seventeen view ids to binding slots 1–17, with slot
 * 0 being the root, and the constructor hands those views to the superclass. No values are bound,
 * so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.notification.NotificationSettingsViewModel;

public class NotificationSettingsBinding extends SettingsSwitchesBinding  {
  /**
   * Keys are view resource ids and values are binding slot indices; each slot number must match
   * the cast at that index in the private constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static  {
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(R.id.cl_notification, 2);
    VIEW_IDS.put(R.id.tv_notification, 3);
    VIEW_IDS.put(R.id.tv_notification_info, 4);
    VIEW_IDS.put(R.id.sc_notification, 5);
    VIEW_IDS.put(R.id.cl_email, 6);
    VIEW_IDS.put(R.id.tv_email, 7);
    VIEW_IDS.put(R.id.tv_email_info, 8);
    VIEW_IDS.put(R.id.sc_email, 9);
    VIEW_IDS.put(R.id.cl_sms, 10);
    VIEW_IDS.put(R.id.tv_sms, 11);
    VIEW_IDS.put(R.id.tv_sms_info, 12);
    VIEW_IDS.put(R.id.sc_sms, 13);
    VIEW_IDS.put(R.id.cl_call, 14);
    VIEW_IDS.put(R.id.tv_call, 15);
    VIEW_IDS.put(R.id.tv_call_info, 16);
    VIEW_IDS.put(R.id.sc_call, 17);
  }
  public long mDirtyFlags = -1L;
  public NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 18 slots: slot 0 for the root plus the 17 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }
  private NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the call row (slot 14)
    // comes before email (6) and notification (2).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[17]
        , (SwitchCompat) bindings[9], (SwitchCompat) bindings[5], (SwitchCompat) bindings[13]
        , (GoopToolbar) bindings[1], (DoostTextView) bindings[15], (DoostTextView) bindings[16]
        , (DoostTextView) bindings[7], (DoostTextView) bindings[8], (DoostTextView) bindings[3]
        , (DoostTextView) bindings[4], (DoostTextView) bindings[11], (DoostTextView) bindings[12]
    );
    this.rootNotificationSettings.setTag(null);
    // Registers this binding on the root view so it can be fetched from that view.
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 2 only makes hasPendingBindings return true until the next executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public void setViewModel(NotificationSettingsViewModel viewModel) {
    // no view model values are bound in this layout
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
