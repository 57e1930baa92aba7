/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of the
 * generated binding classes. It finds the layout's views for them (mapBindings, by tag, by id and
 * through included layouts), listens to the Observable and LiveData values their executeBindings read
 * (updateRegistration, updateLiveDataRegistration) and, when one changes or a variable is set, runs
 * executeBindings again on the main thread: as the real runtime does, in the next frame's callbacks,
 * before that frame's layout, or when the root is attached to its window, before its first layout.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";
    /** The app's view tag id "dataBinding" (0 if it has none), looked up once. */
    private static int sRootTagId = -1;

    /** The root view of the layout. */
    private final View mRoot;
    /** The binding whose layout includes this one: it runs this one's bindings within its own. */
    private ViewDataBinding mContainingBinding;

    private final FieldListener[] mLocalFieldObservers;
    /** The main thread's choreographer, taken when the binding is made (on the main thread). */
    private final Choreographer mChoreographer = Choreographer.getInstance();
    /** Runs the bindings, if their root was not attached when their frame came, once it is attached. */
    private final View.OnAttachStateChangeListener mRootAttachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        View root = getRoot();
        if (!root.isAttachedToWindow()) {
            root.removeOnAttachStateChangeListener(mRootAttachedListener);
            root.addOnAttachStateChangeListener(mRootAttachedListener);
            return;
        }
        executePendingBindings();
    };
    private final Choreographer.FrameCallback mFrameCallback = frameTimeNanos -> mRebindRunnable.run();
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    /**
     * @param bindingComponent the component of instance adapters; the layouts use none, so it is not kept
     * @param localFieldCount the number of observable values the subclass registers (updateRegistration ids)
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    /** Marks every binding expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions to the views (generated). */
    protected abstract void executeBindings();

    /** Marks the expressions that read local field {@code localFieldId} dirty; true if a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets the variable {@code variableId} (a BR id); false if the layout has no such variable. */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The owner whose lifecycle the LiveData values are observed in; without one they are read only on rebind. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe(lifecycleOwner);
            }
        }
    }

    /** Runs the pending bindings now (the containing binding's, for an included one). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending bindings within this one's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings for the next frame (once until it runs). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    /** Makes {@code binding}, of an included layout, rebind through this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /** Tags the root view with this binding. */
    protected void setRootTag(View view) {
        if (sRootTagId < 0) {
            sRootTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        if (sRootTagId != 0) {
            view.setTag(sRootTagId, this);
        } else {
            view.setTag(this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** Observes {@code observable} as local field {@code localFieldId} (dropping what it observed before). */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    /** Observes {@code liveData} as local field {@code localFieldId}, in the lifecycle owner's lifecycle. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        // executeBindings is reading the value now: the value LiveData hands a new observer is no change
        mInLiveDataRegisterObserver = true;
        try {
            return updateFieldRegistration(localFieldId, liveData);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateFieldRegistration(int localFieldId, Object observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) {
            return false;
        }
        if (listener != null) {
            listener.unregister();
        }
        mLocalFieldObservers[localFieldId] = observable == null ? null : new FieldListener(this, localFieldId, observable);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /** The views of the layout under {@code root}, by binding index. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a layout with several roots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * A root tagged "layout/name_N" or a view tagged "binding_N" goes to index N, another view to the
     * index its id has in {@code viewsWithIds}. A child of a tagged view that is the root of one of the
     * layouts it includes ("layout/name_0") is bound to that layout's binding, at the include's index.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith(LAYOUT_TAG)) {
                index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            } else if (tag.startsWith(BINDING_TAG)) {
                index = Integer.parseInt(tag.substring(BINDING_TAG.length()));
            }
        }
        int byId = index < 0 && viewsWithIds != null && view.getId() != View.NO_ID ? viewsWithIds.get(view.getId(), -1) : -1;
        int slot = index >= 0 ? index : byId;
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = index >= 0 && includes != null ? includes.find(index, child.getTag(), nextInclude) : -1;
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            } else {
                nextInclude = include + 1;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            }
        }
    }

    /** The layouts included under each tagged view of a layout, by the view's binding index. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The view at {@code index} includes {@code layouts} (in this order), bound at {@code indexes}. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Which of the view {@code index}'s includes, from {@code from} on, has the root tag {@code tag}; -1 if none. */
        int find(int index, Object tag, int from) {
            String[] names = layouts[index];
            for (int i = from; names != null && i < names.length; i++) {
                if ((LAYOUT_TAG + names[i] + "_0").equals(tag)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Listens to one observed value for a binding, which it holds weakly (a view model outlives its
     * screens): an Observable at once, a LiveData while the binding has a lifecycle owner.
     */
    private static class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Object target;
        private LifecycleOwner mOwner;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            this.target = target;
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else {
                observe(binding.mLifecycleOwner);
            }
        }

        /** Observes the LiveData in {@code owner}'s lifecycle (not at all for null). */
        void observe(LifecycleOwner owner) {
            if (!(target instanceof LiveData) || owner == mOwner) {
                return;
            }
            LiveData<?> liveData = (LiveData<?>) target;
            if (mOwner != null) {
                liveData.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }

        void unregister() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else {
                observe(null);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            } else {
                binding.handleFieldChange(mLocalFieldId, target, fieldId);
            }
        }
    }
}
