/*
 * Runs the edit tab. Each of the five buttons names an editor screen: 文字 text stickers, 调色
 * colour, 美颜 beauty, 贴纸 stickers and 滤镜 filters. A tap asks for storage permission, then the
 * picker opens for one image, and the chosen editor starts with that image's path in "path".
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.lgzgykc.jxhz.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.ixrotra.tool6.databinding.FraMainTwoBinding;
import com.ixrotra.tool6.ui.mime.image.ImageBeautyActivity;
import com.ixrotra.tool6.ui.mime.image.ImageEditActivity;
import com.ixrotra.tool6.ui.mime.image.ImageHueActivity;
import com.ixrotra.tool6.ui.mime.image.PictureFilterActivity;
import com.ixrotra.tool6.ui.mime.image.StickerActivity;
import com.ixrotra.tool6.utils.GlideImageEngine;
import com.ixrotra.tool6.utils.VTBStringUtils;

import java.util.ArrayList;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Takes no arguments, so the fragment needs no bundle state.
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // The layout's five buttons send their clicks through this one listener, and
        // onClickCallback below tells them apart by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // A switch on R.id values compiles only while they are constants, as in an app module. Ids
        // not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_two_wz://文字
                startEdit(ImageEditActivity.class);
                break;
            case R.id.tv_two_sd://调色
                startEdit(ImageHueActivity.class);
                break;
            case R.id.tv_two_my://美颜
                startEdit(ImageBeautyActivity.class);
                break;
            case R.id.tv_two_tz://贴纸
                startEdit(StickerActivity.class);
                break;
            case R.id.tv_two_lj://滤镜
                startEdit(PictureFilterActivity.class);
                break;
        }
    }

    /**
     * Takes the editor class, so all five buttons share one permission and picker flow; the class
     * is used only once an image has been chosen.
     */
    private void startEdit(Class<?> editor) {
        PermissionUtil.requestWithDialog(mContext, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // The picker opens only after the permission is granted; a refusal
                            // ends the flow silently.
                            selectImage(editor);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void selectImage(Class<?> editor) {
        // Opens the gallery for images only, one at most, with no camera tile, and loads
        // thumbnails through the shared GlideImageEngine.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideImageEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The list is checked even with a maximum of one, and only its first item
                        // is used.
                        if (!result.isEmpty()) {
                            Intent intent = new Intent(mContext, editor);
                            // The editor reads this string from "path", as PictureFilterActivity
                            // does with getStringExtra.
                            intent.putExtra("path", VTBStringUtils.getPictureSelectorPath(mContext, result.get(0)));
                            // Started without asking for a result, so any result the editor sets,
                            // such as PictureFilterActivity's "image" extra, does not come back
                            // here.
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
