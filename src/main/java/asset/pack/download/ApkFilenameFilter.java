/*
 * Accepts only files named like "pack-….apk" for the given pack. For example, pack "maps" accepts
 * "maps-1.apk" but not "maps.apk".
 */
package asset.pack.download;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
    public final String packName;

    public ApkFilenameFilter(String packName) {
        this.packName = packName;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(String.valueOf(this.packName).concat("-")) && name.endsWith(".apk");
    }
}
