/*
 * Stand-in for androidx.databinding.BaseObservable (databinding-runtime, not served): an Observable
 * that keeps its property-change callbacks and calls them on notifyChange / notifyPropertyChanged.
 * It is the base of ViewDataBinding and of the observable fields.
 */
package androidx.databinding;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties changed (property id 0, BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (mCallbacks) {
            // a callback may remove itself while it is called
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        // A callback that an earlier one removed during this round is still called from the
        // snapshot; the library's registry skips callbacks removed mid-notification.
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
