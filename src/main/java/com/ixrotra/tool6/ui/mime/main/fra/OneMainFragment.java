/*
 * Runs the collage tab. Each of the three template images in a horizontal list, and each of three
 * text buttons, maps to a type key and a maximum image count. startList asks for storage
 * permission, and once it is granted it records the key in startKey and opens the image picker.
 * The picked files are turned into paths, and handleImageList uses startKey to choose an editing
 * activity, which it starts through launcher01. The result of that activity is only logged.
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lgzgykc.jxhz.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool6.databinding.FraMainOneBinding;
import com.ixrotra.tool6.ui.adapter.ImageAdapter;
import com.ixrotra.tool6.ui.mime.image.ConcatActivity;
import com.ixrotra.tool6.ui.mime.image.LayoutJigsawActivity;
import com.ixrotra.tool6.ui.mime.image.StitchPicturesActivity;
import com.ixrotra.tool6.utils.GlideImageEngine;
import com.ixrotra.tool6.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private ImageAdapter imageAdapter;
    /**
     * The list order is the item position used in onItemClick: 0 for top-bottom, 1 for left-right,
     * 2 for square panels.
     */
    private List<Integer> imageIds = Arrays.asList(R.mipmap.fra_one_sx,R.mipmap.fra_one_zuoyou,
            R.mipmap.fra_one_fx);
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }



    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.fraOneRy.setLayoutManager(linearLayoutManager);
        // Adds 6 units of spacing between the horizontal items.
        binding.fraOneRy.addItemDecoration(new ItemDecorationPading(6));
        imageAdapter=new ImageAdapter(mContext,imageIds, R.layout.item_fraone_img);
        binding.fraOneRy.setAdapter(imageAdapter);
        // Asks CoreManager to fill container5 from the hosting activity.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.fraOneRy.setOnClickListener(this::onClickCallback);


        imageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // Each template sets the type and the most images allowed. For example, tapping
                // item 2 allows up to 4 images and later opens StitchPicturesActivity with type
                // "Square panels".
                switch (position){
                    case 0://上下拼接
                        startList("Splicing up and down",3);

                        break;
                    case 1://左右拼接
                        startList("Left and right splicing",3);

                        break;
                    case 2://方块多拼
                        startList("Square panels",4);

                        break;
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }



    @Override
    public void onClickCallback(View view) {
        // The three text buttons each allow up to 9 images and lead to ConcatActivity or
        // LayoutJigsawActivity.
        switch (view.getId()) {
            case R.id.tv_one_zy://自由
                startList("Free_Splicing",9);
                break;
            case R.id.tv_one_st://竖
                startList("Vertical_Titching",9);
                break;
            case R.id.tv_one_ht://横
                startList("Horizontal_Mosaic",9);
                break;


        }
    }

    /**
     * State shared between startList and handleImageList. It is set only after permission is
     * granted, so it holds the type of the latest granted request. Its values must match the case
     * labels in handleImageList exactly.
     */
    private String startKey;
    private void startList(String startType,int maxSelectNum){
        // If either storage permission is refused, the callback does nothing and no picker opens.
        PermissionUtil.requestWithDialog(mContext, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess){
                            startKey=startType;
                            selectImage(maxSelectNum);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void selectImage(int maxSelectNum){

        // The builder chain caps the selection at maxSelectNum and supplies GlideImageEngine as the
        // picker's image engine. The results arrive through the listener below.
        PictureSelector.create(mContext)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(false)
                .setImageEngine(GlideImageEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each picked item is turned into a path through VTBStringUtils, in the
                        // order the picker returns them.
                        ArrayList<String> list=new ArrayList<>();
                        for (LocalMedia localMedia:result) {
                            String picPath = VTBStringUtils.getPictureSelectorPath(mContext, localMedia);
                            list.add(picPath);
                        }
                        handleImageList(list);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void handleImageList(ArrayList<String> result){
        Intent intent;
        // startKey is always set before the picker opens, so it is never null here. A key with no
        // matching case launches nothing. The Free_Splicing intent is the only one sent without a
        // type extra.
        switch (startKey){
            case "Horizontal_Mosaic":
                intent = new Intent(mContext, ConcatActivity.class);
                intent.putStringArrayListExtra("pathList",result);
                intent.putExtra("type","Horizontal_Mosaic");
                launcher01.launch(intent);
                break;
            case "Vertical_Titching":
                intent = new Intent(mContext, ConcatActivity.class);
                intent.putStringArrayListExtra("pathList",result);
                intent.putExtra("type","Vertical_Titching");
                launcher01.launch(intent);
                break;
            case "Splicing up and down":
                intent = new Intent(mContext, StitchPicturesActivity.class);
                intent.putStringArrayListExtra("pathList",result);
                intent.putExtra("type","Splicing up and down");
                launcher01.launch(intent);
                break;
            case "Left and right splicing":
                intent = new Intent(mContext, StitchPicturesActivity.class);
                intent.putStringArrayListExtra("pathList",result);
                intent.putExtra("type","Left and right splicing");
                launcher01.launch(intent);
                break;
            case "Square panels":
                intent = new Intent(mContext, StitchPicturesActivity.class);
                intent.putStringArrayListExtra("pathList",result);
                intent.putExtra("type","Square panels");
                launcher01.launch(intent);
                break;
            case "Free_Splicing":
                intent = new Intent(mContext, LayoutJigsawActivity.class);
                intent.putStringArrayListExtra("pathList",result);
                launcher01.launch(intent);
                break;
        }
    }
    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher01 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Acts only on RESULT_OK with data. A non-empty "image" extra is logged as the
                    // saved path, and nothing else is done with it.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String stringExtra = result.getData().getStringExtra("image");
                        if (!StringUtils.isEmpty(stringExtra)){
                            LogUtil.log("----------------------","存储路径"+stringExtra);
                        }
                    }
                }
            });




    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to CoreManager as PageTag.MAIN_ONE on every resume.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_ONE);
    }
}
