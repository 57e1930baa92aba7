package lib.store.client.play.core.common;

/**
 * Stand-in for Play Core's holder of the shared platform information provider (the Play Core
 * library is not served).
 */
public final class PlatformInfoFactoryHolder {
    public static final PlatformInfoFactory instance = new PlatformInfoFactory();
}
