/*
 * Holds one shared ConstantBinding, created when the class is loaded.
 */
package asset.pack.download;

public final class InstanceHolder {
    public static final ConstantBinding instance = new ConstantBinding((char[]) null);
}
