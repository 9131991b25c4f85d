/*
 * Applies smoothing and skin whitening to an image loaded from the Intent extra "path", previews
 * the result and saves it on request. When either seek bar is released, doBeautyTask cancels any
 * running BeautyTask and starts a new one with both bar values. The background task writes its
 * output into the shared resultBitmap field, and the save action hands that field to the storage
 * helper. If no task has run yet, resultBitmap takes the unedited bitmap.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.tool6.databinding.ActivityImageBeautyBinding;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ImageBeautyActivity extends WrapperBaseActivity<ActivityImageBeautyBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Holds the latest processed copy. It stays null until a BeautyTask runs or a save copies the
     * original into it.
     */
    private Bitmap resultBitmap;
    /**
     * The decoded source image, which is never changed. Each task filters a fresh copy of it.
     */
    private Bitmap bitmap;
    private String mImgPath;
    private WeakReference<Bitmap> mResultBitmapRef;
    private BeautyTask mHandleTask;
    private int mSmooth = 0;
    private int mWhiteSkin = 0;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeIamgeBeauty.setOnClickListener(this::onClickCallback);
    }

    /**
     * Both bar values are read here, so a single release applies the current position of both
     * bars. For example, smooth 30 with white 0 still starts a task, because only 0 and 0 together
     * skip it.
     */
    protected void doBeautyTask() {
        // Cancelling lets a new run replace one that is still in flight. The cancelled task's
        // onCancelled closes its loading dialog.
        if (mHandleTask != null && mHandleTask.isCancelled() == false) {
            mHandleTask.cancel(true);
        }
        mSmooth = binding.mSmoothValueBar.getProgress();
        mWhiteSkin = binding.mWhiteValueBar.getProgress();
        // With both values at zero no task runs, and the preview and the save go back to the
        // original bitmap.
        if (mSmooth == 0 && mWhiteSkin == 0) {
            binding.ivImgEdit.setImageBitmap(bitmap);
            resultBitmap = bitmap;
            return;
        }
        mHandleTask = new BeautyTask(mSmooth, mWhiteSkin);
        mHandleTask.execute(0);
    }

    @Override
    public void initView() {
        binding.includeIamgeBeauty.setTitleStr("美颜");
        mImgPath = getIntent().getStringExtra("path");
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.ivImgEdit.setImageBitmap(bitmap);
        binding.mSmoothValueBar.setOnSeekBarChangeListener(this);
        binding.mWhiteValueBar.setOnSeekBarChangeListener(this);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.iv_title_right) {
            CoreManager.getInstance().runAfter(ImageBeautyActivity.this, new CoreManager.OnFinishListener() {
                @Override
                public void onFinish() {
                    // If no task has filled resultBitmap, the original bitmap is used, so saving
                    // without any adjustment stores the unedited image.
                    if (Objects.isNull(resultBitmap)) {
                        resultBitmap = bitmap;
                        VTBStringUtils.requestStoragePermissionAndSaveImage(mContext, resultBitmap);
                    } else {
                        VTBStringUtils.requestStoragePermissionAndSaveImage(mContext, resultBitmap);
                    }
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_beauty);
    }

    /**
     * Filtering runs only when the user lets go of a bar, because onProgressChanged is empty.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Runs the filter off the main thread. A non-cancelable loading dialog shows from onPreExecute
     * until the task completes or is cancelled.
     */
    private final class BeautyTask extends AsyncTask<Integer, Void, Bitmap> {
        private float smooth;
        private float whiteSkin;
        private Dialog loadingDialog;

        public BeautyTask(float smooth, float whiteSkin) {
            this.smooth = smooth;
            this.whiteSkin = whiteSkin;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            if (result == null) {
                return;
            }
            // The preview reads the result through a weak reference right after it is created,
            // while resultBitmap still holds a strong reference to the same bitmap.
            mResultBitmapRef = new WeakReference<Bitmap>(result);
            binding.ivImgEdit.setImageBitmap(mResultBitmapRef
                    .get());
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // Copies the image to a mutable ARGB_8888 bitmap first, because the filter changes
            // resultBitmap in place and bitmap must stay untouched for later runs.
            resultBitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            PhotoProcessing.handleSmoothAndWhiteSkin(resultBitmap,
                    smooth, whiteSkin);
            return resultBitmap;
        }


        /**
         * Both onCancelled overloads close the dialog, so it is dismissed whichever one the
         * platform calls.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            loadingDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = BaseActivity.getLoadingDialog(ImageBeautyActivity.this.mContext,
                    R.string.iel_handing, false);
            loadingDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadingDialog.dismiss();
        }
    }
}
