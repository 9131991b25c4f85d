/*
 * Runs a colour-adjust screen for one image: the file path from the "path" extra is decoded into a
 * Bitmap and wrapped in a PhotoEnhance, with brightness, saturation and contrast all starting at
 * DEFAULT_PROGRESS. Three radio buttons choose which property the single seek bar edits, and
 * switching buttons loads that property's stored value back into the bar. Each bar change
 * reprocesses the image on one background thread, in the order the changes came, and shows the
 * result on the main thread, so the last value shown and saved is the bar's. Saving asks for
 * storage permission and a confirmation, writes the current bitmap to the album, and returns its
 * path in the "image" extra with RESULT_OK.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.vlibrary.sticker.widget.view.NumTipSeekBar;
import com.ixrotra.tool6.databinding.ActivityImageHueBinding;
import com.ixrotra.tool6.utils.PhotoEnhance;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.ixrotra.tool6.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 调色
 */
public class ImageHueActivity extends WrapperBaseActivity<ActivityImageHueBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, NumTipSeekBar.OnProgressChangeListener {

    //默认
    public final int DEFAULT_PROGRESS = 127;
    /**
     * Holds all three property values between bar changes, so each reprocess keeps the properties
     * that were not just edited.
     */
    private PhotoEnhance mPhotoEnhance;
    private String mImgPath;
    /**
     * Starts as the decoded source image and is replaced by every processed result from onChange,
     * so saving stores the latest adjusted image, or the original if nothing was changed.
     */
    private Bitmap bitmap;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeIamgeHue.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void initView() {
        binding.includeIamgeHue.setTitleStr("调色");
        mImgPath = getIntent().getStringExtra("path");
        // The whole screen relies on this decoded bitmap, because the enhancer is built from it
        // and it is the first image shown.
        bitmap = ImageUtils.getBitmap(mImgPath);
        mPhotoEnhance = new PhotoEnhance(bitmap);
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Index 1 means brightness, matching radiobuttonTwo, so the screen opens editing
        // brightness at 127.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        binding.ivImgEdit.setImageBitmap(bitmap);
        // The listener is attached after the initial setProgress, so any callback from that call
        // never reaches onChange.
        binding.seekbar.setOnProgressChangeListener(ImageHueActivity.this);
    }

    @Override
    public void onChange(int progress) {
        // The checked index picks which setter receives the new value. The result is built off the
        // main thread because handleImage works on the full bitmap, and only the view update
        // returns to the main thread. The single thread runs the jobs one after another, so they
        // never share mPhotoEnhance and the last change reported is the last one applied.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // 1: brightness, 2: contrast, 0: saturation
                int type = 0;
                // Indexes map to handleImage types as 1 → 1 (brightness), 2 → 2 (contrast), 3 → 0
                // (saturation). Any other index leaves every setter untouched and still processes
                // with type 0.
                if (binding.getCheckedIndex() == 1) {
                    mPhotoEnhance.setBrightness(progress);
                    type = 1;
                } else if (binding.getCheckedIndex() == 2) {
                    mPhotoEnhance.setContrast(progress);
                    type = 2;
                } else if (binding.getCheckedIndex() == 3) {
                    mPhotoEnhance.setSaturation(progress);
                    type = 0;
                }
                // Written to the shared field from the single background thread, so a later save
                // picks up this result.
                bitmap = mPhotoEnhance.handleImage(type);

                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Bitmap mBitmap) {
                binding.ivImgEdit.setImageBitmap(mBitmap);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                ToastUtils.showShort("图片处理失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                // The stored value is a float and the cast truncates it, for example 127.9 shows
                // as 127 on the bar.
                float brightness = mPhotoEnhance.getBrightness();
                binding.seekbar.setProgress((int) brightness);
            } else if (buttonView.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                float contrast = mPhotoEnhance.getContrast();
                binding.seekbar.setProgress((int) contrast);
            } else if (buttonView.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                float saturation = mPhotoEnhance.getSaturation();
                binding.seekbar.setProgress((int) saturation);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_image_hue_add) {
            int selectProgress = binding.seekbar.getSelectProgress();
            // The plus and minus buttons move the bar by one step and stop at the bar's maximum
            // and at 0, so the value never leaves that range.
            if (selectProgress < binding.seekbar.getMaxProgress()) {
                binding.seekbar.setProgress(++selectProgress);
            }
        } else if (view.getId() == R.id.iv_image_hue_subtract) {
            int selectProgress = binding.seekbar.getSelectProgress();
            if (selectProgress > 0) {
                binding.seekbar.setProgress(--selectProgress);
            }
        } else if (view.getId() == R.id.iv_title_right) {
            // Saving is reached only after the permission callback reports success and the user
            // confirms the dialog. A denied permission or a cancel leaves the screen open and
            // saves nothing.
            PermissionUtil.requestWithDialog(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new PermissionUtil.OnPermissionResultListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        // The file name is the value from currentDateParserLong
                                        // plus ".jpg", and the returned album path is handed back
                                        // to the caller.
                                        String imgPath = FileSaveUtil.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                        ToastUtils.showShort("保存成功");
                                        Intent intent = new Intent();
                                        intent.putExtra("image", imgPath);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }
                    }
                    , Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound only after super.onCreate has run.
        setDataBindingLayout(R.layout.activity_image_hue);
    }
}
