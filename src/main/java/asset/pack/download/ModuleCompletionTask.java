/*
 * Runnable that reports status 4 for one module of a session through the notifier. A CoreException
 * is caught and logged, so it never reaches the executor.
 */
package asset.pack.download;

import java.util.Objects;

import lib.store.client.play.core.common.CoreException;

public final class ModuleCompletionTask implements Runnable {
    public final ExtractionNotifier manager;
    public final String moduleName;
    public final int sessionId;

    public ModuleCompletionTask(ExtractionNotifier manager, int sessionId, String moduleName) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        ExtractionNotifier notifier = this.manager;
        // Fails fast with a NullPointerException if the task was built without a notifier.
        Objects.requireNonNull(notifier);
        try {
            notifier.notifyStatus(this.sessionId, this.moduleName, 4);
        } catch (CoreException e) {
            ExtractionNotifier.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }
}
