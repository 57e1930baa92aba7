package lib.store.client.play.core.common;

/**
 * Stand-in for Play Core's platform information (the Play Core library is not served): the asset
 * pack graph only passes it on, so it holds nothing.
 */
public final class PlatformInfo {
}
