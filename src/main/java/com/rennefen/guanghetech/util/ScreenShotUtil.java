/*
 * Renders the scroll view's first child, which spans the full scrollable height, onto a white
 * bitmap and writes it as a PNG named after the current time. The result and the path are reported
 * through OnSaveListener on the caller's thread, before saveScrollView returns.
 */
package com.rennefen.guanghetech.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the whole content of a scroll view as a PNG under the public Pictures folder and tells
 * the media scanner about it.
 */
public class ScreenShotUtil {

    public interface OnSaveListener {
        void onSave(boolean result, String filePath);
    }

    private Context context;

    public ScreenShotUtil(Context context) {
        this.context = context;
    }

    public void saveScrollView(ScrollView scrollView, OnSaveListener listener) {
        View child = scrollView.getChildAt(0);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + ".png");
        boolean result = false;
        // A missing child or one with no size yet leaves result false; the listener still receives
        // the path that would have been used.
        if (child != null && child.getWidth() > 0 && child.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white fill comes first; otherwise transparent parts of the view would stay
            // transparent in the PNG.
            canvas.drawColor(Color.WHITE);
            child.draw(canvas);
            file.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // The quality value 100 has no effect for PNG, which is lossless.
                result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                result = false;
            }
            // Frees the pixels at once. An ARGB_8888 bitmap takes four bytes per pixel, so 1080 by
            // 5000 needs about 21.6 MB.
            bitmap.recycle();
        }
        if (result) {
            // Only a file that was actually written is announced to the media scanner, so it shows
            // up in galleries.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        listener.onSave(result, file.getAbsolutePath());
    }
}
