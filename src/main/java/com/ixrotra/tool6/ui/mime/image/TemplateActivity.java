/*
 * Shows a poster template: the resource id in the "img" extra becomes the background image of an
 * inflated template view with one picture slot. The user fills that slot by picking an image in
 * SImageListActivity, and saving writes the sticker view to a PNG whose path is returned with
 * RESULT_OK. mapPath keeps picked paths by slot number, and addImageToIndex carries the slot being
 * filled from the click to the picker result. Picking and saving both request the storage
 * permissions through PermissionUtil first, and saving also needs a confirmation and passes
 * through CoreManager.runAction.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.vlibrary.sticker.mime.image.SImageListActivity;
import com.ixrotra.tool6.databinding.ActivityTemplateBinding;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.ixrotra.tool6.utils.VTBTimeUtils;
import com.ixrotra.tool6.widget.view.ImgPingJieItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 添加模板
 */
public class TemplateActivity extends WrapperBaseActivity<ActivityTemplateBinding,BasePresenter> {


    private ImgPingJieItemView imgPingJieItemView_one;//待输入的图片
    /**
     * Keys are slot numbers; only slot 1 exists in this template.
     */
    private Map<Integer, String> mapPath;//添加图片路径
    /**
     * Set by the slot click before the picker opens and read when its result arrives.
     */
    private int addImageToIndex;
    private ImageView layoutImageView;//背景图片
    /**
     * -1 when the extra is missing, in which case no template view is added.
     */
    private int backgroundId;//背景图片 id
    private int size;

    private void addImagePingJieViewOne(int id) {
        // Inflated against layoutImg without attaching, so the view gets layoutImg's layout params
        // before it is added below.
        View v = getLayoutInflater().inflate(id,binding.layoutImg,false);
        layoutImageView = v.findViewById(R.id.iv_layout);
        imgPingJieItemView_one = v.findViewById(R.id.item_pingjie_one);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        layoutImageView.setImageResource(backgroundId);

        // Clearing first keeps exactly one template view in layoutImg.
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(v);

        //初始设置拼图
        imgPingJieItemView_one.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 50 ms, a path already stored for slot 1 is reloaded into the slot; on the
                // first call from initView mapPath is still empty, so the slot stays blank.
                if (!StringUtils.isEmpty(mapPath.get(1))) {
                    Bitmap bitmap = ImageUtils.getBitmap(mapPath.get(1));
                    imgPingJieItemView_one.setBitmap(bitmap);
                }
            }
        }, 50);
    }

    private void saveBitmap() {
        // The returned path is built as directory plus "/" plus file name, the same file the
        // sticker view writes to.
        String savePath = FileSaveUtil.getSaveDirPath(mContext,"dearxy");
        String fileName = VTBTimeUtils.getNowDate() + ".png";
        binding.sticker.save(new File(savePath,fileName));
        Intent intent = new Intent();
        intent.putExtra("image",savePath +"/" + fileName);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_template);
    }

    @Override
    public void bindEvent() {
        setLeftImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("海报");
        setToolBarBg(ContextCompat.getDrawable(this, R.color.colorGreyF2F));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        mapPath = new HashMap<>();

        // -1 is the default when no "img" extra was sent.
        backgroundId = getIntent().getIntExtra("img",-1);
        if (backgroundId != -1) {
            // The template layout is always vbp_layout_template_01; backgroundId only supplies its
            // background image.
            addImagePingJieViewOne(R.layout.vbp_layout_template_01);
        }
        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);

        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View view) {

        int id = view.getId();
        // Two independent checks: the back icon finishes, and the second check matches only the
        // right icon or tv_ok.
        if(id == R.id.iv_title_back){
            finish();
        }
        // Saving runs in this order: confirmation dialog, storage permissions,
        // CoreManager.runAction, then saveBitmap; a refused permission ends the chain silently.
        if(id == R.id.iv_title_right || id == R.id.tv_ok){
            DialogUtil.showConfirmDialog(mContext, "", "是否需要保存吗", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    PermissionUtil.requestWithDialog(mContext, true, true, "",
                            String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)),
                            true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                                @Override
                                public void requestResult(boolean allPermissionOk) {
                                    if (allPermissionOk) {
                                        CoreManager.getInstance().runAction(TemplateActivity.this, new CoreManager.ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                saveBitmap();
                                            }
                                        });
                                    }
                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {

                }
            });



        }
    }

    /**
     * Registered in a field initializer, during construction and before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult() , new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a RESULT_OK result with data is used; the first path in the "image" list is
            // stored for the current slot and any others are ignored.
            if(result.getResultCode() == RESULT_OK && result.getData() != null){
                //展示到对应的布局里
                ArrayList<String> list = result.getData().getStringArrayListExtra("image");
                if (list != null) {
                    mapPath.put(addImageToIndex,list.get(0));
                    Bitmap bitmap = ImageUtils.getBitmap(list.get(0));
                    // A path is stored for any index, but only slot 1 has a view to update.
                    if (addImageToIndex == 1) {
                        imgPingJieItemView_one.setBitmap(bitmap);
                    }
                }
            }
        }
    });

    /**
     *  模板中图片位的点击处理，选择要放入的图片
     * */
    public void onClickMoBanView(View view){

        // A click from any other view leaves addImageToIndex at its previous value.
        if(view.getId() == R.id.item_pingjie_one){
            addImageToIndex = 1;
        }

        PermissionUtil.requestWithDialog(this, true, true, "",
                String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)),
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void requestResult(boolean allPermissionOk) {
                        if (allPermissionOk) {
                            Intent intent = new Intent(mContext, SImageListActivity.class);
                            // The picker gets max 1, which matches the result handler reading only
                            // the first path.
                            intent.putExtra("max",1);
                            launcher.launch(intent);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
