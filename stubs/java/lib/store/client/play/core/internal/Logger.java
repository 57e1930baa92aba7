package lib.store.client.play.core.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for Play Core's logger (the Play Core library is not served): writes to the Android log
 * under the given tag.
 */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs at the given android.util.Log priority; args fill the message's format specifiers, and a
     * throwable given last is logged with its stack trace.
     */
    public void log(int priority, String message, Object[] args) {
        String text = args.length == 0 ? message : String.format(Locale.US, message, args);
        if (args.length > 0 && args[args.length - 1] instanceof Throwable) {
            text = text + "\n" + Log.getStackTraceString((Throwable) args[args.length - 1]);
        }
        Log.println(priority, this.tag, text);
    }

    public void error(Throwable throwable, String message) {
        Log.e(this.tag, message, throwable);
    }
}
