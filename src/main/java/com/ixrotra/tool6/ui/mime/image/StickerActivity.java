/*
 * Shows an image read from the "path" intent extra, lets the user place face stickers from a
 * horizontal strip onto a sticker layout, and returns a saved JPEG's path to the caller with
 * RESULT_OK. initView loads the bitmap and creates the strip adapter through initRe, and bindEvent
 * attaches its item listener to that adapter, so bindEvent relies on initView having run first. A
 * strip tap adds a sticker for the resource at the same position in imageIds. Saving passes
 * through CoreManager.runAction and then a confirmation dialog before the image is written and the
 * activity finishes.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.tool6.databinding.ActivityStickerBinding;
import com.ixrotra.tool6.ui.adapter.SImageAdapter;
import com.ixrotra.tool6.utils.BitmapUtil;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.Arrays;
import java.util.List;

public class StickerActivity extends WrapperBaseActivity<ActivityStickerBinding,BasePresenter> {

    /**
     * File path taken from the launching intent; the bitmap decoded from it is what ivImg
     * displays.
     */
    private String path;
    public final static String STICKER_FOLDER = "stickers/tietu";

    /**
     * Strip contents in display order; the adapter shows this list and item clicks index it by
     * position, so both must keep using the same list.
     */
    private List<Integer> imageIds = Arrays.asList(
            R.mipmap.icon_face_1,
            R.mipmap.icon_face_2,
            R.mipmap.icon_face_3,
            R.mipmap.icon_face_4,
            R.mipmap.icon_face_5,
            R.mipmap.icon_face_6,
            R.mipmap.icon_face_7,
            R.mipmap.icon_face_8,
            R.mipmap.icon_face_9,
            R.mipmap.icon_face_10,
            R.mipmap.icon_face_11,
            R.mipmap.icon_face_12
    );

    Bitmap srcBitmap;
    SImageAdapter adapter;

    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sticker);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeSticker.setOnClickListener(this::onClickCallback);

        // The position indexes imageIds directly, e.g. position 0 adds icon_face_1. A null
        // drawable adds nothing, and showing icons again restores the handles that confirm() hides
        // before saving.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {

                Drawable drawable = ContextCompat.getDrawable(mContext, imageIds.get(position));
                if (drawable != null) {
                    binding.stickersLayout.addSticker(new DrawableSticker(drawable));
                    binding.stickersLayout.setShowIcons(true);
                }
            }
        });
    }

    public void initRe(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerSt.setLayoutManager(layoutManager);
        // The 10 dp gap comes from each child's right margin being set in its layout params, while
        // outRect is left untouched.
        binding.recyclerSt.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.rightMargin = SizeUtils.dp2px(10);
                view.setLayoutParams(layoutParams);
            }
        });
        // Created here rather than in bindEvent, so the item click listener can only be attached
        // after initView.
        adapter = new SImageAdapter(mContext,imageIds,R.layout.item_image_sticker);
        binding.recyclerSt.setAdapter(adapter);
    }

    @Override
    public void initView() {
        binding.includeSticker.setTitleStr("贴纸");

        path = getIntent().getStringExtra("path");
        srcBitmap = ImageUtils.getBitmap(path);

        binding.ivImg.setImageBitmap(srcBitmap);

        initRe();
    }

    @Override
    public void onClickCallback(View view) {
        // The back icon closes without a result; the right icon starts the save flow.
        if(view.getId() == R.id.iv_title_back){
            finish();
        } else if (view.getId() == R.id.iv_title_right) {
            CoreManager.getInstance().runAction(this, new CoreManager.ActionCallback() {
                @Override
                public void onAction() {
                    save();
                }
            });
        }
    }


    private void save(){
        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {

                // Sticker handles are switched off before the view becomes a bitmap, so they stay
                // out of the saved image.
                binding.stickersLayout.setShowIcons(false);

                Bitmap saveBitmap;

                // With at least one sticker or a background on flCanvas the whole canvas is used;
                // otherwise only ivImg is, e.g. no stickers and no background gives ivImg alone.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    saveBitmap = BitmapUtil.captureView(binding.flCanvas);
                } else {
                    saveBitmap = BitmapUtil.captureView(binding.ivImg);
                }

                // On a null bitmap or an empty save path nothing more happens: no toast, the
                // activity stays open and handles stay hidden until a sticker is added.
                if (saveBitmap != null) {

                    //保存至文件路径
                    String savePath = FileSaveUtil.saveBitmap(mContext, saveBitmap, "dearxy",
                            TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(savePath)) {
                        ToastUtil.show("保存成功");
                        // The caller reads the saved file path from the "image" extra.
                        Intent intent = new Intent();
                        intent.putExtra("image",savePath);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
