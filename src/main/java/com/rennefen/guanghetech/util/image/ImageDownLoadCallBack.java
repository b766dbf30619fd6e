/*
 * Receives the outcome of a batch image download: the saved file paths, or failure.
 */
package com.rennefen.guanghetech.util.image;

import java.util.ArrayList;

public interface ImageDownLoadCallBack {
    void onSuccess(ArrayList<String> filePaths);
    void onFail();
}
