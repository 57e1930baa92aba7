package unnamed;

import android.view.View;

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
            case 0:
                ((j.g.a.a.e.a) this.callback).onResult(j.g.a.a.d.a.CAMERA);
                ((y.b.c.h) this.dialog).dismiss();
                return;
            case 1:
                ((j.g.a.a.e.a) this.callback).onResult(j.g.a.a.d.a.GALLERY);
                ((y.b.c.h) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
