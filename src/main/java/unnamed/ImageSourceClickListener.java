/*
 * Click listener for a two-choice image source dialog. Mode 0 reports CAMERA and mode 1 reports
 * GALLERY to the ResultListener in callback, then dismisses the AlertDialog in dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.listener.ResultListener;

public final class ImageSourceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object callback;
    public final Object dialog;

    public ImageSourceClickListener(int mode, Object callback, Object dialog) {
        this.mode = mode;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // The result is delivered before dismiss, so the listener runs while the dialog is
            // still showing.
            case 0:
                ((ResultListener<ImageProvider>) this.callback).onResult(ImageProvider.CAMERA);
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 1:
                ((ResultListener<ImageProvider>) this.callback).onResult(ImageProvider.GALLERY);
                ((AlertDialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
