/*
 * Lets the user place text and drawable stickers over an image loaded from the Intent extra "path"
 * and save the combined picture to the album. Glide loads the image into ivImg, and stickersLayout
 * holds the stickers. TextStickerPresenter, built over the text-input layout, reports back through
 * onAddTextSticker and onReplaceTextSticker. Sticker events keep the presenter's current sticker
 * in step: a double-tap on a text sticker selects it for editing, and deleting or unselecting a
 * sticker clears it. Saving asks for storage permission and then a confirmation, hides the sticker
 * icons, renders a view to a bitmap and returns the saved path as the activity result.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.tool6.databinding.ActivityImageEditBinding;
import com.ixrotra.tool6.ui.mime.image.presenter.ImageEditCallback;
import com.ixrotra.tool6.ui.mime.image.presenter.TextStickerPresenter;
import com.ixrotra.tool6.utils.BitmapUtil;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class ImageEditActivity extends WrapperBaseActivity<ActivityImageEditBinding, BasePresenter> implements ImageEditCallback {
    private static final String TAG = "ImageEditActivity";

    /**
     * Set only when Glide delivers the loaded bitmap.
     */
    private Bitmap srcBitmap;
    String path;

    TextStickerPresenter textStickerPresenter;

    /**
     * Needs the binding to exist, because the presenter is handed layoutTextStickerAdd from it.
     * initView calls this after it has started the image load.
     */
    private void initPresenter() {
        textStickerPresenter = new TextStickerPresenter(this, binding.layoutTextStickerAdd,
                this);
    }


    private void save() {
        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new com.viterbi.common.widget.dialog.ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                binding.stickersLayout.setShowIcons(false);
                Bitmap bitmap;
                // With no stickers and no canvas background, only the image view is rendered.
                // Otherwise the whole flCanvas is rendered so that stickers and the background are
                // included. For example, one text sticker on a plain canvas selects flCanvas.
                if (binding.stickersLayout.getStickerCount() <= 0 && binding.flCanvas.getBackground() == null) {
                    // The view passed in is turned into a bitmap, and a null result skips saving
                    // without any message.
                    bitmap = BitmapUtil.captureView(binding.ivImg);
                } else {
                    bitmap = BitmapUtil.captureView(binding.flCanvas);
                }
                if (bitmap != null) {
                    // The file is named from the current time in milliseconds. The activity
                    // finishes only when the returned path is non-empty, and otherwise it stays
                    // open with no toast.
                    String filePath = FileSaveUtil.saveBitmap(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(filePath)) {
                        ToastUtil.show("保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", filePath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                // A save that fails leaves the screen open, so the sticker icons come back.
                binding.stickersLayout.setShowIcons(true);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void bindEvent() {
        binding.includeImageEdit.setOnClickListener(this::onClickCallback);
        binding.setOnClickListener(this::onClickCallback);
        binding.stickersLayout.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded: ");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked: ");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted: ");
                // A deleted sticker clears the presenter's current sticker, the same as when
                // nothing is selected.
                textStickerPresenter.setSticker(null);
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDoubleTapped: ");

                // Only text stickers reopen the input. Double-tapping a drawable sticker only
                // logs.
                if (sticker instanceof TextSticker) {
                    textStickerPresenter.setSticker((TextSticker) sticker);
                    textStickerPresenter.showInput();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished: ");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped: ");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

                Log.d(TAG, "onStickerTouchedDown: ");
            }

            @Override
            public void onStickerUnselected() {
                textStickerPresenter.setSticker(null);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished: ");
            }
        });
    }

    @Override
    public void initView() {
        binding.includeImageEdit.setTitleStr("文字");

        path = getIntent().getStringExtra("path");

        // The load is asynchronous, so ivImg stays empty until onResourceReady. onLoadCleared does
        // nothing, and ivImg keeps the bitmap that was last set.
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                srcBitmap = bitmap;
                binding.ivImg.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });

        initPresenter();
        CoreManager.getInstance().attach(ImageEditActivity.this);
    }

    /**
     * Not part of the callback interface. It wraps a drawable resource in a DrawableSticker,
     * loaded with no theme, and adds it to stickersLayout.
     */
    public void onAddBitmapSticker(int drawableId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableId, null);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickersLayout.addSticker(sticker);
    }

    @Override
    public void onAddTextSticker(String text, int color) {
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(text);
        textSticker.setTextColor(color);
        // Runs after the text and color are set, so the sizing is based on the new text.
        textSticker.resizeText();
        binding.stickersLayout.addSticker(textSticker);
        ToastUtil.show("双击文字标签再次编辑");
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            // save runs only when both storage permissions are granted. A refusal leaves the
            // stickers and the screen as they are.
            PermissionUtil.requestWithDialog(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                        @Override
                        public void requestResult(boolean ok) {
                            if (ok) {
                                save();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_edit);
    }

    /**
     * Swaps the given text sticker in for the sticker currently selected in stickersLayout.
     */
    @Override
    public void onReplaceTextSticker(TextSticker textSticker) {
        binding.stickersLayout.replace(textSticker);
    }

    @Override
    public void onFilter(int index, String name) {

    }
}
