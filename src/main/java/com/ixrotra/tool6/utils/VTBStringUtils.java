/*
 * Small text and path helpers shared by the screens: the storage-permission prompt, the package
 * name, the file path of a picture picked in PictureSelector, and saving a bitmap to the album once
 * the storage permissions are granted.
 */
package com.ixrotra.tool6.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;

public class VTBStringUtils {

    /** The text the storage-permission dialogs show: why the app asks. */
    public static String getPersmissionsPrompt(Context context) {
        return "「" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "」需要使用存储权限，用于读取相册中的图片和保存编辑后的图片；拒绝后将无法使用该功能。";
    }

    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }

    /** The file path of a picked picture: its real path, or the path its content Uri stands for. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        if (PictureMimeType.isContent(media.getPath())) {
            return PictureFileUtils.getPath(context, Uri.parse(media.getPath()));
        }
        return media.getPath();
    }

    /** Asks for the storage permissions, then writes the bitmap to the album and tells the user how it went. */
    public static void requestStoragePermissionAndSaveImage(Context context, Bitmap bitmap) {
        PermissionUtil.requestWithDialog(context, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                getPersmissionsPrompt(context), granted -> {
                    if (granted) {
                        String path = FileSaveUtil.saveBitmap(context, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                        ToastUtil.show(path != null ? "保存成功" : "保存失败");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
