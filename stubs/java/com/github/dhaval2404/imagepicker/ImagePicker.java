// Stand-in for the image picker com.github.dhaval2404.imagepicker.ImagePicker (not served by Maven
// Central): with(activity)...start() asks camera or gallery, then ImagePickerActivity takes the
// image through the system's ACTION_IMAGE_CAPTURE / ACTION_GET_CONTENT and hands it back to the
// activity's onActivityResult: RESULT_OK with the image file's Uri as data, RESULT_ERROR with
// getError(data), or RESULT_CANCELED. There is no crop screen here: crop() keeps the whole image.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.listener.ResultListener;

public final class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Activity activity;
        private long maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start() {
            ResultListener<ImageProvider> listener = this::startActivity;
            String[] sources = {"Camera", "Gallery"};
            new AlertDialog.Builder(activity)
                    .setTitle("Select Image")
                    .setItems(sources, (dialog, which) ->
                            listener.onResult(which == 0 ? ImageProvider.CAMERA : ImageProvider.GALLERY))
                    .show();
        }

        private void startActivity(ImageProvider provider) {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_IMAGE_PROVIDER, provider)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
