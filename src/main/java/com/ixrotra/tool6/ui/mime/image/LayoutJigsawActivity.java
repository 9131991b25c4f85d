/*
 * Builds a collage from the image paths in the "pathList" extra. Exactly one path shows that image
 * in a shape-switchable view with a horizontal list of three shapes. Any other count, including
 * none, decodes all images on a worker thread, places them into a PuzzleView, and offers the
 * layouts PuzzleUtils provides for that count. Confirming the save captures conRoot as a bitmap,
 * stores it in the album, and returns its path in the "image" extra with RESULT_OK.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool6.databinding.ActivityJigsawBinding;
import com.ixrotra.tool6.entitys.LayoutOneEntity;
import com.ixrotra.tool6.ui.adapter.LayoutOneAdapter;
import com.ixrotra.tool6.ui.adapter.PuzzleAdapter;
import com.ixrotra.tool6.utils.BitmapUtil;
import com.ixrotra.tool6.utils.GlideEngine;
import com.ixrotra.tool6.utils.UriUtils;
import com.ixrotra.tool6.utils.VTBStringUtils;
import com.ixrotra.tool6.utils.VTBTimeUtils;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * 拼图
 */
public class LayoutJigsawActivity extends WrapperBaseActivity<ActivityJigsawBinding, BasePresenter> implements PuzzleAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    private ArrayList<String> pathList;
    /**
     * Holds one rotation entry per decoded image, in pathList order, and every entry is reset to 0
     * whenever the layout changes.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    /**
     * Set to -1 whenever the selected piece changes or the selection is cleared.
     */
    private int controlFlag;
    /**
     * Index of the selected puzzle piece, or -1 when none is selected.
     */
    private int degreeIndex = -1;
    private PuzzleAdapter puzzleAdapter;
    /**
     * Filled on the main thread once the worker thread has decoded every image, in the same order
     * as pathList, so piece i shows pathList[i].
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

    /**
     * Screen size in pixels, halved in getScaleBitmap as the requested decode size.
     */
    private int deviceWidth = 0;
    private int deviceHeight = 0;

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;
        initToolBar("自由拼接");
        getToolBar().setBackgroundColor(getResources().getColor(R.color.colorGreyF2F));
        getRightImageRight().setImageResource(R.mipmap.icon_ok);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        showRightImage();
        this.pathList = getIntent().getStringArrayListExtra("pathList");
        // A null extra would throw here. An empty list takes the multi-image branch.
        if (this.pathList.size() == 1) {
            setOneLayout();
        } else {
            setMoreLayout();
        }
        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {

        if (view.getId() == R.id.iv_title_right) {
            com.viterbi.common.widget.dialog.DialogUtil.showConfirmDialog(mContext, "", "确定要保存吗？", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void confirm() {
                            saveBitmap();
                        }

                        @Override
                        public void cancel() {

                        }
                    }
            );
        } else if (view.getId() == R.id.iv_menu_01) {
            // ll01 is passed as both arguments, so the tap only makes ll01 visible when it is
            // GONE. If ll01 is already visible the tap does nothing.
            click01(view, binding.ll01);
        }
    }

    private void click01(View view, View llView) {
        if (llView.getVisibility() == View.GONE) {
            binding.ll01.setVisibility(View.GONE);
            llView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_jigsaw);
    }


    /***
     * 保存合成后的图片
     */
    private void saveBitmap() {
        // The capture covers everything inside conRoot, whose height was limited to the content
        // view's height in setOneLayout or loadPhoto.
        Bitmap bitmap = BitmapUtil.captureView(binding.conRoot);
        String savePath = FileSaveUtil.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
        Intent intent = new Intent();
        intent.putExtra("image", savePath);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * 单张
     */
    private void setOneLayout() {
        binding.conOne.setVisibility(View.VISIBLE);
        final List<LayoutOneEntity> entities = new ArrayList<>();
        LayoutOneEntity entity = new LayoutOneEntity();

        entity.setShape(1);
        entity.setResId(R.mipmap.vbp_ic_layout_02);
        entities.add(entity);
        entity = new LayoutOneEntity();
        entity.setShape(2);
        entity.setResId(R.mipmap.vbp_ic_layout_03);
        entities.add(entity);
        entity = new LayoutOneEntity();
        entity.setShape(3);
        entity.setResId(R.mipmap.vbp_ic_layout_04);
        entities.add(entity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(linearLayoutManager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        final LayoutOneAdapter oneAdapter = new LayoutOneAdapter(mContext, entities, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Tapping the entry that already matches getSelectedPosition does nothing. Otherwise
                // setSelectedPosition records the new position before the shape is applied.
                if (position == oneAdapter.getSelectedPosition()) {
                    return;
                }
                oneAdapter.setSelectedPosition(position);
                int shape = entities.get(position).getShape();
                // The entries were built with shapes 1, 2 and 3, and each is passed unchanged to
                // the view. For example, the third thumbnail calls setShape(3).
                switch (shape) {
                    case 1:
                        binding.mMixtureAvatarView.getIvAvatar().setShape(1);
                        break;
                    case 2:
                        binding.mMixtureAvatarView.getIvAvatar().setShape(2);
                        break;
                    case 3:
                        binding.mMixtureAvatarView.getIvAvatar().setShape(3);
                        break;
                }
            }
        });

        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));
        // Waiting 50 ms lets layout run before the bitmap is set and the view's height is read to
        // limit conRoot.
        binding.mMixtureAvatarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(bitmap);
                binding.conRoot.setMaxHeight(binding.mMixtureAvatarView.getHeight());
            }
        }, 50);

    }

    /**
     * 多张
     */
    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Bitmap> decoded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // Each image is decoded at about half the screen size through a FileProvider
                    // Uri whose authority is the package name plus ".fileProvider". For example, a
                    // 1080×2340 screen requests 540×1170.
                    Bitmap bitmap = getScaleBitmap(pathList.get(i), UriUtils.getUri(mContext, new File(pathList.get(i)), VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"));
                    decoded.add(bitmap);
                }

                // The pieces can only be added from the main thread, and posting to puzzleView as
                // well means the view has been laid out before loadPhoto reads its height.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The lists are filled here, on the main thread that reads them when a
                        // layout is tapped.
                        for (Bitmap bitmap : decoded) {
                            bitmaps.add(bitmap);
                            degrees.add(0);
                        }
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });

                    }
                });
            }
        }).start();

        puzzleAdapter = new PuzzleAdapter();
        puzzleAdapter.setOnItemClickListener(LayoutJigsawActivity.this);
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(puzzleAdapter);
        // The list offers every layout that PuzzleUtils has for this image count.
        puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(pathList.size()));

        initPuzzleView();
    }

    private void initPuzzleView() {
        int type = 0;
        // Up to three images use layout type 0 and four or more use type 1, always starting at
        // layout index 0.
        if (pathList.size() > 3) {
            type = 1;
        }
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pathList.size(), 0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece puzzlePiece, int index) {
                // A null piece means the selection was cleared, so both selection fields go back
                // to -1.
                if (puzzlePiece == null) {
                    degreeIndex = -1;
                    controlFlag = -1;
                } else {
                    // controlFlag is reset only when a different piece is chosen, so choosing the
                    // same piece again keeps it.
                    if (degreeIndex != index) {
                        controlFlag = -1;
                    }
                    degreeIndex = index;
                }
            }

            @Override
            public void onPieceUnSelected() {

            }
        });
    }


    private void loadPhoto() {
        // The list is added in full on every call, so each new layout shows all images again in
        // pathList order.
        binding.puzzleView.addPieces(bitmaps);
        // Limits the captured container to the puzzle area's current height.
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }

    @Override
    public void onItemClick(int type, int piece) {
        // A new layout starts with no pieces, so the images are reloaded and the rotation
        // bookkeeping is cleared.
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pathList.size(), piece));
        loadPhoto();
        resetDegress();
    }

    private void resetDegress() {
        degreeIndex = -1;
        // Each remove is followed by an add at the same index, so the size never changes and every
        // entry ends as 0. For example, [90, 180] becomes [0, 0].
        for (int i = 0; i < degrees.size(); ++i) {
            degrees.remove(i);
            degrees.add(i, 0);
        }
    }

    private Bitmap getScaleBitmap(String filePath, Uri sourceUri) {
        Bitmap temp = null;
        try {
            // Both an exception from the cache lookup and a null result fall back to decoding the
            // full-size file directly.
            temp = GlideEngine.getInstance().getCacheBitmap(LayoutJigsawActivity.this, sourceUri, deviceWidth / 2, deviceHeight / 2);
        } catch (Exception exception) {
            temp = BitmapFactory.decodeFile(filePath);
        }
        if (temp != null) {
            return temp;
        } else {
            return BitmapFactory.decodeFile(filePath);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

}
