package lib.store.client.play.core.tasks;

/**
 * Stand-in for Play Core's exception of a failed request (the Play Core library is not served).
 */
public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
