// Stand-in for PhotoPicker (not served by any registry): an invisible activity that opens Android's image picker
// (ACTION_GET_CONTENT image/*), copies each picked image into the app's cache dir and returns the already selected
// paths plus the new ones (at most the photo count) under KEY_SELECTED_PHOTOS; a cancel returns RESULT_CANCELED.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {

    private static final int PICK = 1;

    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxCount > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> photos = new ArrayList<>();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_SELECTED);
        if (selected != null) {
            photos.addAll(selected);
        }
        int before = photos.size();
        if (resultCode == RESULT_OK && data != null) {
            boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, true);
            for (Uri uri : pickedUris(data)) {
                if (photos.size() >= mMaxCount) {
                    break;
                }
                if (!showGif && "image/gif".equals(getContentResolver().getType(uri))) {
                    continue;
                }
                try {
                    photos.add(copyToCache(uri, photos.size()));
                } catch (IOException e) {
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (photos.size() > before) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private String copyToCache(Uri uri, int index) throws IOException {
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        // Copies are always named .jpg, whatever the image's format; the PhotoPicker library
        // returns the chosen photos' own file paths, not copies.
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
