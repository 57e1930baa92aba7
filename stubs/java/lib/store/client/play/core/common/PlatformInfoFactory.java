package lib.store.client.play.core.common;

import javax.inject.Provider;

/**
 * Stand-in for Play Core's provider of the platform information (the Play Core library is not
 * served).
 */
public final class PlatformInfoFactory implements Provider<PlatformInfo> {
    @Override
    public PlatformInfo get() {
        return new PlatformInfo();
    }
}
