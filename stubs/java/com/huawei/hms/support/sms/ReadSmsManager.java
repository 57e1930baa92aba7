// Stand-in for HMS Account Kit's com.huawei.hms.support.sms.ReadSmsManager (not served by Maven
// Central): with no HMS Core here (see HuaweiApiAvailability) the SMS wait cannot start and the
// task fails, as on a device without it.
package com.huawei.hms.support.sms;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public final class ReadSmsManager {

    private ReadSmsManager() {
    }

    public static Task<Void> start(Activity activity) {
        return Tasks.fromException(new IllegalStateException("HMS Core is not available"));
    }
}
