// Stand-in for the image picker's com.github.dhaval2404.imagepicker.ImagePickerActivity (not served
// by Maven Central): takes an image from the camera (ACTION_IMAGE_CAPTURE, its preview bitmap) or
// the gallery (ACTION_GET_CONTENT), scales it within the maximum size, compresses it as JPEG under
// the maximum file size, writes it to the cache folder and returns the file's Uri as the result's
// data. Needs an <activity> entry in the app's manifest.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_PROVIDER) == ImageProvider.CAMERA) {
            // No EXTRA_OUTPUT is given, so the camera app hands back only its small preview
            // bitmap. The image picker library has the camera write a full-size file.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            finishWithError("No app found to take an image");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap = readImage(data);
            if (bitmap == null) {
                finishWithError("Failed to read the image");
                return;
            }
            File file = writeImage(scale(bitmap));
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        } catch (IOException e) {
            finishWithError(e.getMessage());
        }
    }

    private Bitmap readImage(Intent data) throws IOException {
        if (data == null) {
            return null;
        }
        if (data.getData() != null) {
            try (InputStream input = getContentResolver().openInputStream(data.getData())) {
                return BitmapFactory.decodeStream(input);
            }
        }
        Bundle extras = data.getExtras();
        Object preview = extras != null ? extras.get("data") : null;
        return preview instanceof Bitmap ? (Bitmap) preview : null;
    }

    /** Scales the image down, keeping its proportions, so that it fits the maximum width and height. */
    private Bitmap scale(Bitmap bitmap) {
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth <= 0 || maxHeight <= 0
                || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Writes the image as JPEG, lowering the quality until it fits the maximum file size. */
    private File writeImage(Bitmap bitmap) throws IOException {
        long maxBytes = getIntent().getLongExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxBytes > 0 && bytes.size() > maxBytes && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File folder = new File(getCacheDir(), "image_picker");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Failed to create " + folder);
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream output = new FileOutputStream(file)) {
            bytes.writeTo(output);
        }
        return file;
    }

    private void finishWithError(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
