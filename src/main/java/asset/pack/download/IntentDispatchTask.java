/*
 * Runnable that hands a stored intent, together with the notifier's context, to the notifier's
 * intent handler on whichever thread runs it.
 */
package asset.pack.download;

import android.content.Intent;

public final class IntentDispatchTask implements Runnable {
    public final Intent intent;
    public final ExtractionNotifier manager;

    public IntentDispatchTask(ExtractionNotifier manager, Intent intent) {
        this.manager = manager;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ExtractionNotifier notifier = this.manager;
        Intent pending = this.intent;
        notifier.intentHandler.handle(notifier.context, pending);
    }
}
