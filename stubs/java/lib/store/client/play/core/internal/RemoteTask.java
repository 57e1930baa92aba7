package lib.store.client.play.core.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's remote call on the bound Play service (the Play Core library is not
 * served): a unit of work run on the service connection; a failure while running it fails the
 * request's task.
 */
public abstract class RemoteTask implements Runnable {
    private final TaskCompletionSource<?> completion;

    protected RemoteTask(TaskCompletionSource<?> completion) {
        this.completion = completion;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            this.completion.trySetException(e);
        }
    }
}
