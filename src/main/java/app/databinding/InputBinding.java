/*
 * Abstract binding for a Material text input. It keeps the edit text and its enclosing layout,
 * holds the SearchField view model that a subclass's setViewModel assigns, and offers an inflate
 * helper that builds the binding from the doost_edittext_design layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solsalia.doost.R;

import app.ui.search.SearchField;

public abstract class InputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // views
    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    // variables
    public SearchField viewModel;

    public InputBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            final TextInputEditText inputEditText,
            final TextInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.editText = inputEditText;
        this.inputLayout = inputLayout;
    }

    /**
     * DataBindingUtil inflates doost_edittext_design and returns its generated binding. Because
     * the generic return is typed to InputBinding, that layout's binding must extend this class or
     * a ClassCastException is thrown at run time.
     */
    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.doost_edittext_design, root, attachToRoot);
    }

    /**
     * Implementations keep the model in viewModel; null is accepted.
     */
    public abstract void setViewModel(@Nullable final SearchField viewModel);

}
