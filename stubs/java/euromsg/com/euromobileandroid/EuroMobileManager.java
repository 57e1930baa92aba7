// Stand-in for Euromessage SDK's euromsg.com.euromobileandroid.EuroMobileManager (not served by
// Maven Central): a plain push stand-in with no Euromessage server. It keeps the subscription
// (user id, phone, app version, channel, push intent) that sync() would send, reads a push message
// back from the intent a push notification opens (a "pushId" extra marks it, the other string extras
// are its parameters) and remembers which pushes were reported read.
package euromsg.com.euromobileandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import euromsg.com.euromobileandroid.model.Message;

public class EuroMobileManager {

    private static final String TAG = "EuroMobileManager";
    private static final String PUSH_ID = "pushId";

    private static EuroMobileManager instance;

    private final Map<String, String> subscription = new HashMap<>();
    private final Set<String> readPushIds = new HashSet<>();
    private boolean registeredToFcm;

    private EuroMobileManager() {
    }

    public static synchronized EuroMobileManager getInstance() {
        if (instance == null) {
            instance = new EuroMobileManager();
        }
        return instance;
    }

    public static boolean checkPlayService(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Only sets the flag that sync() adds to its log line, and asks Firebase for no token, unlike
     * the Euromessage SDK, which registers the device with FCM here.
     */
    public void registerToFCM(Context context) {
        registeredToFcm = true;
    }

    public void setPushIntent(String activityClassName, Context context) {
        subscription.put("pushIntent", activityClassName);
    }

    public void setEuroUserId(String userId, Context context) {
        subscription.put("keyID", userId);
    }

    public void setPhoneNumber(String phoneNumber, Context context) {
        subscription.put("phoneNumber", phoneNumber);
    }

    public void setAppVersion(String appVersion, Context context) {
        subscription.put("appVersion", appVersion);
    }

    public void setChannelName(String channelName, Context context) {
        subscription.put("channelName", channelName);
    }

    public void sync(Context context) {
        Log.d(TAG, "Subscription " + subscription + (registeredToFcm ? " (FCM)" : ""));
    }

    public Message getNotification(Intent intent) {
        Bundle extras = intent.getExtras();
        String pushId = extras != null ? extras.getString(PUSH_ID) : null;
        if (pushId == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!PUSH_ID.equals(key) && value instanceof String) {
                params.put(key, (String) value);
            }
        }
        return new Message(pushId, params);
    }

    public void reportRead(Bundle extras) {
        String pushId = extras != null ? extras.getString(PUSH_ID) : null;
        if (pushId != null) {
            readPushIds.add(pushId);
        }
    }
}
