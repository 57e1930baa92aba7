/*
 * Zero-argument Kotlin function that only returns Unit. It has three shared instances for modes 0,
 * 1 and 2, which behave identically. A fresh instance built with any other mode throws a
 * NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction4 extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction4 ONE_INSTANCE = new EmptyAction4(1);
    public static final EmptyAction4 TWO_INSTANCE = new EmptyAction4(2);
    public static final EmptyAction4 ZERO_INSTANCE = new EmptyAction4(0);
    public final int mode;

    public EmptyAction4(int i) {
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
            case 2:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
