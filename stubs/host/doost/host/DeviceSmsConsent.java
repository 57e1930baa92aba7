package doost.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the SMS User Consent of the device's Google Play services (Robolectric has none): a
 * Robolectric shadow of the SmsRetriever client. Once the app has asked for consent
 * (startSmsUserConsent), the next SMS that reaches the phone ({@link #arrive}, with the text the
 * backend stand-in sent) is broadcast to the app as SMS_RETRIEVED with the consent screen's intent;
 * the consent screen shows the message and, on "İzin ver", hands it back as the activity result.
 * robolectric.properties registers it.
 */
@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab")
public class DeviceSmsConsent {

    /** True from the app's startSmsUserConsent until the next SMS is handed to it. */
    private static boolean waiting;

    /**
     * The sender number is ignored, so any SMS matches, and the wait never ends, whereas Play
     * services keeps to a given sender and broadcasts a TIMEOUT status after five minutes.
     */
    @Implementation
    protected Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        waiting = true;
        return Tasks.forResult(null);
    }

    /**
     * An SMS with this text reaches the phone: if the app waits for one, Play services broadcasts
     * it (under its send permission, the one the app's receiver asks of its sender).
     */
    public static void arrive(String text) {
        // Any text is handed on; Play services forwards only a message holding a one-time code of
        // four to ten alphanumeric characters with at least one digit.
        if (!waiting) {
            return;
        }
        waiting = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent consent = new Intent(app, ConsentScreen.class).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        app.sendBroadcast(retrieved, SmsRetriever.SEND_PERMISSION);
    }

    @Resetter
    public static void reset() {
        waiting = false;
    }

    /** Play services' consent screen: the message, and whether the app may read it. */
    public static class ConsentScreen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String message = getIntent().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setText("Uygulama aşağıdaki mesajı okuyup kodu girsin mi?");
            TextView text = new TextView(this);
            text.setText(message);
            Button allow = new Button(this);
            allow.setText("İzin ver");
            allow.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
                finish();
            });
            Button deny = new Button(this);
            deny.setText("Reddet");
            deny.setOnClickListener(v -> {
                setResult(RESULT_CANCELED);
                finish();
            });
            layout.addView(title);
            layout.addView(text);
            layout.addView(allow);
            layout.addView(deny);
            setContentView(layout);
        }
    }
}
