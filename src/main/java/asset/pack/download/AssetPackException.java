/*
 * Builds request exceptions for asset pack download errors. The message is formatted from the
 * error code and, for a known code, its text and reference anchor.
 */
package asset.pack.download;

import java.util.Map;

import lib.store.client.play.core.assetpacks.model.ErrorCodes;
import lib.store.client.play.core.tasks.RequestException;

public class AssetPackException extends RequestException {
    private static String describe(int errorCode) {
        String description;
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(errorCode);
        Map<Integer, String> map = ErrorCodes.messages;
        Integer key = Integer.valueOf(errorCode);
        // An unknown code gives an empty description, so code 99 would yield "Asset Pack Download
        // Error(99): ".
        if (!map.containsKey(key)) {
            description = "";
        } else {
            String message = map.get(key);
            String anchor = ErrorCodes.anchors.get(key);
            // The computed capacity only presizes the builder and does not limit the message
            // length.
            description = new StringBuilder(String.valueOf(message).length() + 113 + String.valueOf(anchor).length()).append(message).append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#").append(anchor).append(")").toString();
        }
        args[1] = description;
        return String.format("Asset Pack Download Error(%d): %s", args);
    }

    public AssetPackException(int errorCode) {
        super(describe(errorCode));
        // Zero is rejected only after super has been called, since the superclass call must come
        // first.
        if (errorCode != 0) {
            return;
        }
        throw new IllegalArgumentException("errorCode should not be 0.");
    }
}
