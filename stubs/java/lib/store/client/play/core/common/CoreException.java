package lib.store.client.play.core.common;

/**
 * Stand-in for Play Core's common exception (the Play Core library is not served).
 */
public class CoreException extends RuntimeException {
}
