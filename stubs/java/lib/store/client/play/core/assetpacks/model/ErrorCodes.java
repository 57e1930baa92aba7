package lib.store.client.play.core.assetpacks.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Core's table of asset pack error codes (the Play Core library is not served):
 * for each code of the public AssetPackErrorCode list, a short description and the name of its
 * constant, which anchors the code's entry in the reference page.
 */
public final class ErrorCodes {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();

    static {
        add(-1, "APP_UNAVAILABLE", "The app asking for the pack is not available.");
        add(-2, "PACK_UNAVAILABLE", "The asset pack asked for is not available.");
        add(-3, "INVALID_REQUEST", "The request is not valid.");
        add(-4, "DOWNLOAD_NOT_FOUND", "No such download was found.");
        add(-5, "API_NOT_AVAILABLE", "Asset delivery is not available.");
        add(-6, "NETWORK_ERROR", "A network error kept the pack's details from being read.");
        add(-7, "ACCESS_DENIED", "The download is not allowed in the device's present state.");
        add(-10, "INSUFFICIENT_STORAGE", "There is not enough storage for the pack.");
        add(-11, "PLAY_STORE_NOT_FOUND", "The official Play Store app is not installed.");
        add(-12, "NETWORK_UNRESTRICTED", "No asset pack is waiting for Wi-Fi.");
        add(-13, "APP_NOT_OWNED", "No user on this device owns the app.");
        add(-100, "INTERNAL_ERROR", "An unknown error stopped the pack's download.");
    }

    private static void add(int code, String anchor, String message) {
        messages.put(code, message);
        anchors.put(code, anchor);
    }
}
