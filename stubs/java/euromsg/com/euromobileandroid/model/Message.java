// Stand-in for Euromessage SDK's euromsg.com.euromobileandroid.model.Message (not served by Maven
// Central): a push message's id and its data parameters.
package euromsg.com.euromobileandroid.model;

import java.util.Map;

public class Message {

    private final String pushId;
    private final Map<String, String> params;

    public Message(String pushId, Map<String, String> params) {
        this.pushId = pushId;
        this.params = params;
    }

    public String getPushId() {
        return pushId;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
