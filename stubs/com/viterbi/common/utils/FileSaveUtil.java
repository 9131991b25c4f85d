/*
 * Stand-in for com.viterbi.common.utils.FileSaveUtil (the maker's common library, not on Maven
 * Central; also what ImageSaveUtil and ImageSaveUtils were called): writes a bitmap into a folder
 * under the shared Pictures folder, as PNG for a ".png" name and JPEG otherwise, and can let the
 * media scanner add it to the gallery.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileSaveUtil {

    /** Returns the folder's path, making it when missing. */
    public static String getSaveDirPath(Context context, String dirName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Returns the written file's path, or null when it could not be written. */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirName, String fileName, boolean scan) {
        File file = new File(getSaveDirPath(context, dirName), fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
