// Stand-in for Huawei HMF's com.huawei.hmf.tasks.OnFailureListener (not served by Maven Central).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
