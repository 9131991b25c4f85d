/*
 * Applies one of the filters of R.array.filters to an image read from the "path" extra. The
 * FilterPresenter strip shows a preview of every filter; tapping one filters a copy of the source
 * image on an IO thread and shows it. Saving asks for storage permission and a confirmation, writes
 * the shown image and returns its path in the "image" extra with RESULT_OK.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.tool6.databinding.ActivityPictureFilterBinding;
import com.ixrotra.tool6.ui.mime.image.presenter.FilterPresenter;
import com.ixrotra.tool6.ui.mime.image.presenter.ImageEditCallback;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.xiaopo.flying.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 滤镜
 */
public class PictureFilterActivity extends WrapperBaseActivity<ActivityPictureFilterBinding, BasePresenter> implements ImageEditCallback {
    /**
     * The decoded source; every filter works on a fresh copy of it.
     */
    private Bitmap srcBitmap;
    /**
     * The image shown and saved: the source until a filter is chosen.
     */
    private Bitmap bitmap;
    /**
     * Built in initView with this activity as its ImageEditCallback, so its filter choices arrive
     * in onFilter below.
     */
    private FilterPresenter filterPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_filter);
    }

    @Override
    public void initView() {
        // Goes through the title bar binding, which sets the TextView on its next pass.
        binding.includePictureFilter.setTitleStr("滤镜");
        String path = getIntent().getStringExtra("path");
        // If the path is missing or cannot be decoded, srcBitmap is null. The view is then empty,
        // and onFilter's copy throws inside fromCallable, which ends in the printStackTrace
        // handler.
        srcBitmap = ImageUtils.getBitmap(path);
        // Both fields point to the same object until the first filter result, so saving before any
        // filter writes the decoded source.
        bitmap = srcBitmap;
        binding.ivImgEdit.setImageBitmap(bitmap);
        filterPresenter = new FilterPresenter(this, binding.layoutFilter, path, this);
    }

    @Override
    public void bindEvent() {
        // The screen's own clicks and the title bar's both go to onClickCallback, which branches
        // on the view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.includePictureFilter.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onFilter(int index, String name) {
        // Filters a fresh mutable ARGB_8888 copy, so srcBitmap is never changed and filters do not
        // stack. Example: choosing index 3 and then index 5 shows filter 5 on the source, not on
        // filter 3's result. The work runs on an IO thread and the result arrives on the main
        // thread, where the view may be touched.
        Observable.fromCallable(() -> PhotoProcessing.filterPhoto(srcBitmap.copy(Bitmap.Config.ARGB_8888, true), index))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Replacing bitmap makes save write the latest filter result.
                    bitmap = result;
                    binding.ivImgEdit.setImageBitmap(result);
                }, Throwable::printStackTrace);
    }

    /**
     * Filtering has no text stickers, so both sticker callbacks do nothing.
     */
    @Override
    public void onAddTextSticker(String text, int textColor) {
    }

    @Override
    public void onReplaceTextSticker(TextSticker textSticker) {
    }

    @Override
    public void onClickCallback(View view) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_title_right) {
            // save runs only when both storage permissions are granted; if they are refused,
            // nothing happens.
            PermissionUtil.requestWithDialog(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new PermissionUtil.OnPermissionResultListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                save();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void save() {
        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                // Writes the shown bitmap under "dearxy", named by the current time in
                // milliseconds plus ".jpg".
                String imgPath = FileSaveUtil.saveBitmap(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                // An empty or null path means nothing was saved: no toast, no result, and the
                // activity stays open.
                if (!StringUtils.isEmpty(imgPath)) {
                    ToastUtil.show("保存成功");
                    Intent intent = new Intent();
                    // The caller reads the saved file's path from the "image" extra, with
                    // RESULT_OK.
                    intent.putExtra("image", imgPath);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
