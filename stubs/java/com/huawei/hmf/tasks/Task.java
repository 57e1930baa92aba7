// Stand-in for Huawei HMF's com.huawei.hmf.tasks.Task (not served by Maven Central): a finished
// task with its result or its failure, handed to the listeners as they are added.
package com.huawei.hmf.tasks;

/**
 * Only the listener methods are here; HMF's Task also has getResult and isSuccessful.
 */
public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
