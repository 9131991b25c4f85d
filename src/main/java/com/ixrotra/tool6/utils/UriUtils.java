/*
 * Makes a Uri for a file that other apps may open: a content Uri through the app's FileProvider
 * from Android 7 on, and a plain file Uri before that.
 */
package com.ixrotra.tool6.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    /** A content Uri of the file through the FileProvider of the authority (Android 7+), else a file Uri. */
    public static Uri getUri(Context context, File file, String authority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
