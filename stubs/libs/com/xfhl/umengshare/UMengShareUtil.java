// Stand-in for the UMeng share wrapper (not served by any registry): hands the link text or the image to Android's
// share sheet (ACTION_SEND in a chooser named after the platform) and tells the listener onStart, then onResult.
package com.xfhl.umengshare;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UMengShareUtil {

    /** thumb is a web image for the link card; the plain-text share has no place for it. */
    public static void shareUrl(Activity activity, SHARE_MEDIA media, String url, String title, String desc,
                                String thumb, UMShareListener listener) {
        StringBuilder text = new StringBuilder(title);
        if (!TextUtils.isEmpty(desc) && !desc.equals(title)) {
            text.append('\n').append(desc);
        }
        text.append('\n').append(url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        share(activity, media, send, listener);
    }

    /** The file is copied into the media store so that the receiving app may read it. */
    public static void shareImage(Activity activity, SHARE_MEDIA media, String imagePath, UMShareListener listener) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, new File(imagePath).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, imagePath.endsWith(".png") ? "image/png" : "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(imagePath); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            listener.onError(media, e);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share(activity, media, send, listener);
    }

    private static void share(Activity activity, SHARE_MEDIA media, Intent send, UMShareListener listener) {
        listener.onStart(media);
        activity.startActivity(Intent.createChooser(send, "分享到" + platformName(media)));
        listener.onResult(media);
    }

    private static String platformName(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            default:
                return "微博";
        }
    }
}
