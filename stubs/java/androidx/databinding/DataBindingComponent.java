/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served). The data
 * binding compiler generates it with a getter per instance binding adapter; this app's layouts use
 * only static adapters, so it has no member. The generated bindings take it as a constructor argument.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
