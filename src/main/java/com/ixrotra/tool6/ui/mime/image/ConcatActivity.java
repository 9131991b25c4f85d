/*
 * Joins images passed in by path into one picture, either side by side or stacked, and saves a
 * capture of the grid to the album. The path list and the mode come from the launching Intent. The
 * layout method that is chosen posts to the frame layout, so the cell sizes are computed from its
 * measured size. Saving goes through a storage permission request, then a confirm dialog, then
 * CoreManager.runAfter, and only then captures the grid.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.ixrotra.tool6.databinding.ActivityConcatBinding;
import com.ixrotra.tool6.ui.adapter.CImageAdapter;
import com.ixrotra.tool6.utils.BitmapUtil;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.ixrotra.tool6.utils.VTBTimeUtils;

import java.util.ArrayList;

public class ConcatActivity extends WrapperBaseActivity<ActivityConcatBinding, BasePresenter> {

    /**
     * Holds the Intent extra "type". Only "Horizontal_Mosaic" selects the side-by-side layout, and
     * every other value gives the stacked one.
     */
    private String type;
    private ArrayList<String> filePathList;

    private MutableLiveData<Integer> direction = new MutableLiveData<>();

    /**
     * Puts all the images in one row, using a grid with as many columns as there are paths. For
     * example, a 1080 px frame with 3 paths gives cells 360 px wide and (int)(360 × 1.33) = 478 px
     * tall.
     */
    private void horizonConcat() {
        binding.frameLayout.post(() -> {
            int width = binding.frameLayout.getWidth() / filePathList.size();

            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, filePathList.size()));
            CImageAdapter imageAdapter = new CImageAdapter(mContext, filePathList, R.layout.item_image, width, (int) (width * 1.33));
            binding.recycler.setAdapter(imageAdapter);
        });
    }

    private void initData() {
        filePathList = getIntent().getStringArrayListExtra("pathList");
        type = getIntent().getStringExtra("type");
    }

    /**
     * Only the RecyclerView as it shows on screen is captured, not the source files at full size.
     * On success the album path goes back as the extra "image" with RESULT_OK and the activity
     * closes. A null capture shows a retry toast and the activity stays open.
     */
    private void saveEditResult() {
        binding.frameLayout.post(() -> {
            Bitmap resultBitmap = BitmapUtil.captureView(binding.recycler);
            if (resultBitmap != null) {
                String filePath = FileSaveUtil.saveBitmap(mContext, resultBitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                ToastUtil.show("保存成功");
                Intent intent = new Intent();
                intent.putExtra("image", filePath);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.show("保存失败，请重试");
            }
        });
    }

    /**
     * Stacks the images in a single column. Each cell gets an equal share of the frame height and
     * three quarters of the frame width. For example, a 1080 × 1600 frame with 4 paths gives cells
     * 810 × 400.
     */
    private void verticalConcat() {
        binding.frameLayout.post(() -> {
            int height = binding.frameLayout.getHeight() / filePathList.size();
            int width = binding.frameLayout.getWidth();

            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            CImageAdapter imageAdapter = new CImageAdapter(mContext, filePathList, R.layout.item_image, (int) (width * 0.75), height);
            binding.recycler.setAdapter(imageAdapter);
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        if (type.equals("Horizontal_Mosaic")) {
            horizonConcat();
        } else {
            verticalConcat();
        }
    }

    @Override
    public void initView() {
        // The title starts as the stacked label and changes only for "Horizontal_Mosaic", matching
        // the branch in bindEvent.
        String title = "竖图拼接";
        if (type.equals("Horizontal_Mosaic")) {
            title = "横图拼接";
        }
        initToolBar(title);
        getToolBar().setBackgroundColor(getResources().getColor(R.color.colorGreyF2F));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_ok) {
            // Asks for both storage permissions. The confirm dialog opens only when ok is true, so
            // a refusal leaves the screen as it is.
            PermissionUtil.requestWithDialog(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                        @Override
                        public void requestResult(boolean ok) {
                            if (ok) {
                                com.viterbi.common.widget.dialog.DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                                    @Override
                                    public void cancel() {

                                    }

                                    @Override
                                    public void confirm() {
                                        CoreManager.getInstance().runAfter(ConcatActivity.this, new CoreManager.OnFinishListener() {
                                            @Override
                                            public void onFinish() {
                                                saveEditResult();
                                            }
                                        });

                                    }
                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before super.onCreate, so the path list and mode are in their fields
        // before any base-class setup or layout binding starts.
        initData();
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_concat);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
