/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
 * served): the static adapters the generated bindings call for android:text and for the text
 * watchers (the listener interfaces and the two-way textAttrChanged) of a TextView or EditText.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    /** The watcher each view got from setTextWatcher, replaced by the next one. */
    private static final Map<TextView, TextWatcher> sWatchers = new WeakHashMap<>();

    /** Sets the text unless the view shows it already (which would move an edit text's cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A Spanned text is always set here, even when it is the very object shown or equals it.
        // The data binding library's adapter returns early in both of those cases.
        boolean same = text == null ? old.length() == 0 : !(text instanceof Spanned) && TextUtils.equals(text, old);
        if (!same) {
            view.setText(text);
        }
    }

    /** The view's text, read back by two-way bindings. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Replaces the view's binding text watcher by one calling the given listeners (any may be null). */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher old = watcher == null ? sWatchers.remove(view) : sWatchers.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
