// Stand-in for Adjust SDK's com.adjust.sdk.LogLevel (not served by Maven Central): how much the
// Adjust stand-in logs.
package com.adjust.sdk;

/**
 * Has only two of the Adjust SDK's levels; that enum also has DEBUG, INFO, WARN, ERROR and ASSERT.
 */
public enum LogLevel {
    VERBOSE,
    SUPRESS
}
