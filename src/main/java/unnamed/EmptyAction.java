/*
 * Zero-argument Kotlin function that does nothing and returns Unit. The two shared instances
 * differ only in mode, and invoke throws a NullPointerException for any mode other than 0 or 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction ONE_INSTANCE = new EmptyAction(1);
    public static final EmptyAction ZERO_INSTANCE = new EmptyAction(0);
    public final int mode;

    public EmptyAction(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
