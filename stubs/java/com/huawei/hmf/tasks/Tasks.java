// Stand-in for Huawei HMF's com.huawei.hmf.tasks.Tasks (not served by Maven Central): makes the
// finished tasks the HMS stand-ins answer with.
package com.huawei.hmf.tasks;

/**
 * Only fromException is here; HMF's Tasks also has fromResult.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> fromException(Exception e) {
        return new Task<>(null, e);
    }
}
