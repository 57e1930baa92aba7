/*
 * Actions for the RateUsBottomSheet in target. Mode 0 opens the app's store listing and closes the
 * sheet. Mode 1 reports false through the sheet's onResult callback and then closes it. The
 * listing is tried first as a market URI, with a web address used when no activity handles that.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.di.provider.payment.RateUsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public OpenStoreAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        String str = null;
        switch (this.mode) {
            case 0:
                RateUsBottomSheet rateUsBottomSheet = (RateUsBottomSheet) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("market://details?id=");
                Activity activity = rateUsBottomSheet.getActivity();
                // When the sheet has no activity, StringBuilder appends the text null as the id.
                // The fallback's concatenation does the same through the null str.
                sb.append(activity != null ? activity.getPackageName() : null);
                Uri parse = Uri.parse(sb.toString());
                Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"market://deta…{activity?.packageName}\")");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // This flag set applies only to the first attempt; the fallback Intent is started
                // without any added flags.
                intent.addFlags(1208483840);
                try {
                    rateUsBottomSheet.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Activity activity2 = rateUsBottomSheet.getActivity();
                    rateUsBottomSheet.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id="
                            + (activity2 != null ? activity2.getPackageName() : str))));
                }
                // Runs after either attempt, but on this path onResult is never invoked, unlike in
                // mode 1.
                rateUsBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 1:
                ((RateUsBottomSheet) this.target).getOnResult().invoke(Boolean.FALSE);
                ((RateUsBottomSheet) this.target).dismiss();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
