/*
 * Kotlin one-argument function used as a button callback for the DialogBottomSheet in target. Mode
 * 0 runs the first button's task and mode 1 runs the second's; any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.sheet.DialogBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object target;

    public DismissClickHandler(int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0:
                // dismiss is called before the task is invoked, so the task always runs after the
                // sheet has been asked to close.
                Intrinsics.checkNotNullParameter(view, "it");
                ((DialogBottomSheet) this.target).dismiss();
                ((DialogBottomSheet) this.target).getViewData().getFirstBtnTask().invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ((DialogBottomSheet) this.target).dismiss();
                ((DialogBottomSheet) this.target).getViewData().getSecondBtnTask().invoke();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
