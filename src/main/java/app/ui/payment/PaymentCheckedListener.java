/*
 * Forwards each checked change to one Listener, tagged with the sourceId fixed at construction, so
 * one Listener can serve many boxes and tell them apart.
 */
package app.ui.payment;

import android.widget.CompoundButton;

/**
 * Checked-change callback of the payment layout: hands a check box's change to the binding that
 * created it, with the callback id it was given.
 */
public final class PaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public PaymentCheckedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and its new state pass through unchanged.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
