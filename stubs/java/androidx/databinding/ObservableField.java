/*
 * Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served): a value that
 * tells its callbacks (the bindings that read it) when set to another value.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * Lacks the library's constructor taking dependency Observables whose changes it relays.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
