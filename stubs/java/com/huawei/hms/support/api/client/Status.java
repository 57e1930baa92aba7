// Stand-in for HMS Core SDK's com.huawei.hms.support.api.client.Status (not served by Maven
// Central): the status code an HMS broadcast carries.
package com.huawei.hms.support.api.client;

public class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
