/*
 * Keeps the service only as a provider, so creating it never asks for the service; it defines no
 * methods.
 */
package asset.pack.download;

import javax.inject.Provider;

/**
 * Reports the progress of an extraction to the service. The graph builds it with what it needs;
 * nothing calls it yet.
 */
public final class StatusStep {
    public final Provider<AssetPackService> service;

    public StatusStep(Provider<AssetPackService> service) {
        this.service = service;
    }
}
