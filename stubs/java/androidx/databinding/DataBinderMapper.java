/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): maps a layout
 * to its generated binding class. The data binding compiler writes one subclass per module (here
 * com.solsalia.doost.DataBinderMapperImpl); DataBindingUtil asks them in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of the layout {@code layoutId} whose root is {@code view}; null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout with several roots (a {@code <merge>} attached to its parent). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id of a root view tag ("layout/name_0"); 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id (BR); null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one's layouts use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
