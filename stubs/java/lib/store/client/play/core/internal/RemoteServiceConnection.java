package lib.store.client.play.core.internal;

/**
 * Stand-in for Play Core's connection to the Play Store's asset-pack service (the Play Core library
 * is not served): the service stand-in lives in this process, so the connection holds it from the
 * start and runs each remote call at once.
 */
public final class RemoteServiceConnection {
    public final AssetModuleService service = new AssetModuleService();

    public void run(RemoteTask task) {
        task.run();
    }
}
