/*
 * Maps the pack tree on disk to Java values. listPackDirectories gives each pack directory under
 * files/assetpacks, readPackVersion picks one number from a pack's numeric subdirectories, and
 * deleteRecursively removes a whole tree. The version and delete helpers are static and work on
 * any directory passed in.
 */
package asset.pack.download;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The packs on disk: one directory per pack under files/assetpacks, holding one directory per
 * version, named by the app version code the pack belongs to.
 */
public final class AssetPackStorage {
    public final Context context;
    public final AppInfo appVersion;

    public AssetPackStorage(Context context, AppInfo appVersion) {
        this.context = context;
        this.appVersion = appVersion;
    }

    public final List<File> listPackDirectories() {
        List<File> packs = new ArrayList<>();
        // listFiles gives null when assetpacks is missing or unreadable, and that yields an empty
        // list rather than an error.
        File[] files = new File(this.context.getFilesDir(), "assetpacks").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    packs.add(file);
                }
            }
        }
        return packs;
    }

    /**
     * The version a pack directory holds: the highest of its version directories when latest is
     * set, else the lowest; -1 when it holds none.
     */
    public static int readPackVersion(File packDirectory, boolean latest) {
        int found = -1;
        File[] files = packDirectory.listFiles();
        if (files == null) {
            return found;
        }
        for (File file : files) {
            // Only names of one to nine digits count, so parseInt below cannot overflow; for
            // example 17 and 0042 (read as 42) pass, while 1234567890 and v3 are skipped.
            if (!file.isDirectory() || !file.getName().matches("[0-9]{1,9}")) {
                continue;
            }
            int version = Integer.parseInt(file.getName());
            // Example: versions 3, 10 and 7 give 10 when latest is true and 3 when it is false; -1
            // means nothing was found yet.
            if (found == -1 || (latest ? version > found : version < found)) {
                found = version;
            }
        }
        return found;
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Children are deleted first because File.delete fails on a non-empty directory; its
        // result is ignored, so a partly removed tree goes unreported.
        file.delete();
    }
}
