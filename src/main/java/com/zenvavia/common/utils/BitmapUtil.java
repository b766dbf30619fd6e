package com.zenvavia.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns picture files into Base64 JPEG strings for upload, off the main thread.
 */
public class BitmapUtil {

    /**
     * Longest side of an uploaded picture, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Each file is scaled down to at most MAX_SIDE, compressed as JPEG at quality 80 and
     * Base64-encoded without line breaks. The listener gets the strings, in the order of the
     * paths, on the main thread; a file that cannot be decoded is left out.
     */
    public static void convertImageFileToString(List<String> paths, OnCompressListener listener) {
        new Thread(() -> {
            List<String> result = new ArrayList<>();
            for (String path : paths) {
                Bitmap bitmap = decode(path);
                if (bitmap == null) {
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                bitmap.recycle();
                result.add(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }).start();
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }

    public interface OnCompressListener {
        void onSuccess(List<String> result);
    }
}
