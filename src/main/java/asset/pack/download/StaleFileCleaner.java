/*
 * When a task succeeds with a list of pack names, deletes each pack directory that is absent from
 * the list. A directory is deleted only if its recorded version differs from the current app
 * version.
 */
package asset.pack.download;

import java.io.File;
import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

public final class StaleFileCleaner implements OnSuccessListener {
    public final AssetPackStorage storage;

    public StaleFileCleaner(AssetPackStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        AssetPackStorage packStorage = this.storage;
        int versionCode = packStorage.appVersion.get();
        for (File file : (List<File>) packStorage.listPackDirectories()) {
            if (!list.contains(file.getName())) {
                // The XOR is zero only when the versions are equal. With app version 7, an
                // unlisted directory at version 6 is deleted, while one at version 7 is kept.
                if (!((AssetPackStorage.readPackVersion(file, true) ^ versionCode) == 0)) {
                    AssetPackStorage.deleteRecursively(file);
                }
            }
        }
    }
}
