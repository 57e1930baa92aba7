/*
 * Abstract binding for a main screen that exposes the bottom navigation bar and the root
 * constraint layout to subclasses. The fragment container passed to the constructor is not kept as
 * a field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigationView;
    public final ConstraintLayout rootDashboard;

    public MainNavigationBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout) {
        // The int is passed through to ViewDataBinding as the count of observables a subclass may
        // register.
        super(obj, view, i);
        this.bottomNavigationView = bottomNavigationView;
        this.rootDashboard = constraintLayout;
    }
}
