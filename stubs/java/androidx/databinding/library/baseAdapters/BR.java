/*
 * Stand-in for androidx.databinding.library.baseAdapters.BR (databinding-adapters, not served): the
 * binding variable ids of the data binding library itself, of which only _all (every property) is read.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
