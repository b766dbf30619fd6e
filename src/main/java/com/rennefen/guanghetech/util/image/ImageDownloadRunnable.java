/*
 * Loads each URL as a bitmap through Glide on the calling thread, writes it as a JPEG into a
 * subfolder of the public Pictures directory and asks the media scanner to index it. currentFile
 * carries the path from saveImageToGallery back to run, which records it when the file exists.
 * After all URLs, the callback runs on the UI thread with the paths if at least one image was
 * saved, else onFail. submit().get() blocks, so run belongs off the main thread.
 */
package com.rennefen.guanghetech.util.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageDownloadRunnable implements Runnable {
    private Context context;
    private List<String> urls;
    private ImageDownLoadCallBack callBack;
    private ArrayList<String> mFilePath;
    private File currentFile;
    /**
     * Number of saved files; the callback chooses onSuccess or onFail from it.
     */
    private int successCount = 0;
    private String TAG = getClass().getSimpleName();

    public ImageDownloadRunnable(Context context_, List<String> urlList, ImageDownLoadCallBack callBack_) {
        urls = urlList;
        callBack = callBack_;
        context = context_;
        mFilePath = new ArrayList<>();
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // With no URLs it returns before the callback step, so neither onSuccess nor onFail fires.
        if (urls == null || urls.size() <= 0) {
            return;
        }

        for (String s : urls) {
            // Reset for each URL so that a failed load cannot count the previous image a second
            // time.
            bitmap = null;
            try {
                FutureTarget<Bitmap> submit = Glide.with(context)
                        .asBitmap()
                        .load(s)
                        .submit();
                // Blocks until Glide delivers the full bitmap; a failure throws, is logged, and
                // that URL is skipped.
                bitmap = submit.get();
                if (bitmap != null) {
                    saveImageToGallery(context, bitmap);
                }
            } catch (Exception e) {
                Log.d(TAG, "run: " + e.getMessage());
            } finally {
                // Runs even when saving threw; only a non-null bitmap with an existing file
                // counts, and currentFile is set only by saveImageToGallery, which runs only for a
                // non-null bitmap.
                if (bitmap != null && currentFile.exists()) {
                    successCount++;
                    mFilePath.add(currentFile.getAbsolutePath());
                }
            }
        }

        if (callBack != null) {
            ((Activity) context).runOnUiThread(() -> {
                if (successCount > 0) {
                    callBack.onSuccess(mFilePath);
                } else {
                    callBack.onFail();
                }
            });
        }
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {

        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "demogallery");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names come from the millisecond clock, so two saves within the same millisecond get the
        // same name.
        String fileName = System.currentTimeMillis() + ".jpg";
        // Kept in the field so that run can read the path after this method returns.
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmap belongs to Glide, which may hand it out again, so it is not recycled here.
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

}
