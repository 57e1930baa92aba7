/*
 * Does nothing and returns Unit for modes 0 and 1, which are the two shared instances. Any other
 * mode passed to the constructor makes invoke throw a NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction3 extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction3 ONE_INSTANCE = new EmptyAction3(1);
    public static final EmptyAction3 ZERO_INSTANCE = new EmptyAction3(0);
    public final int mode;

    public EmptyAction3(int i) {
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
