/*
 * Builds a collage from the file paths in the "pathList" extra with a puzzle view whose layout
 * depends on the "type" extra, then saves a capture of the container as a JPEG and returns its
 * path with RESULT_OK. initView reads the screen size and extras, sets the title and calls
 * setMoreLayout. That method starts a worker thread that decodes downscaled bitmaps, sets the
 * puzzle layout right away on the UI thread, and adds the pieces only once the worker posts back.
 * A piece-selection listener tracks the selected position, and saving asks for confirmation before
 * going through CoreManager.runAction.
 */
package com.ixrotra.tool6.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileSaveUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.tool6.databinding.ActivityStitchPictureBinding;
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

/*
* 拼图
* */
public class StitchPicturesActivity extends WrapperBaseActivity<ActivityStitchPictureBinding,BasePresenter> {


    /**
     * Reset to -1 whenever the selection is cleared or moves to a different piece.
     */
    private int controlFlag;
    /**
     * Gets one 0 per decoded bitmap, so its indexes line up with bitmaps.
     */
    private ArrayList<Integer> degrees = new ArrayList<Integer>();
    /**
     * Position of the selected piece, or -1 when none is selected.
     */
    private int degreeIndex = -1;
    private ArrayList<String> pathList;//路径
    /**
     * Filled on the worker thread in pathList order and handed to the puzzle view only after every
     * path has been decoded.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();//位图的
    private String type;
    /**
     * Screen size in pixels, set in initView; getScaleBitmap asks for half of each dimension.
     */
    private int deviceWidth = 0;
    private int deviceHeight = 0;

    //获取缩放后的bitmap
    private Bitmap getScaleBitmap(String photoPath, Uri uri) {
        Bitmap bitmap;

        try {
            // On a 1080 x 2400 screen this requests 540 x 1200 from the Glide cache.
            bitmap = GlideEngine.getInstance().getCacheBitmap(this,uri,deviceWidth / 2, deviceHeight / 2);
        } catch (Exception e) {
            // If Glide throws or returns null, the file is decoded at full size instead; a failed
            // decode still leaves null, which is added as is.
            bitmap = BitmapFactory.decodeFile(photoPath);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(photoPath);
        }
        return bitmap;
    }

    //初始化拼图
    private void initPuzzleView(int width, int style) {
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(width, pathList.size(), style));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // Clearing the selection resets both fields.
                if (piece == null) {
                    degreeIndex = -1;
                    controlFlag = -1;
                } else {
                    // Selecting piece 2 after piece 0 resets controlFlag and sets degreeIndex to
                    // 2; reselecting piece 2 leaves controlFlag unchanged.
                    if (degreeIndex != position) {
                        controlFlag = -1;
                    }
                    degreeIndex = position;
                }
            }

            @Override
            public void onPieceUnSelected() {}
        });
    }

    //初始化标题和样式
    private void initTileandType() {
        String title = null;
        // A type outside these three leaves the title null.
        if (type.equals("Splicing up and down")) {
            title = "上下拼接";
        } else if (type.equals("Left and right splicing")) {
            title = "左右拼接";
        } else if (type.equals("Square panels")) {
            title = "方形拼接";
        }
        binding.includeStitchPictures.setTitleStr(title);
    }

    //拼图图片
    private void loadPhoto() {
        binding.puzzleView.addPieces(bitmaps);
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }

    //保存位图
    private void saveBitmap() {
        // Captures conRoot, whose maximum height loadPhoto set to the puzzle view's height.
        Bitmap viewBitmap= BitmapUtil.captureView(binding.conRoot);
        // The file name is the current time from VTBTimeUtils plus ".jpg", saved under the
        // "dearxy" directory.
        String savePath = FileSaveUtil.saveBitmap(mContext, viewBitmap, "dearxy",
                VTBTimeUtils.currentDateParserLong() + ".jpg", true);
        Intent intent = new Intent();
        intent.putExtra("image",savePath);
        setResult(RESULT_OK,intent);
        finish();
    }
    //初始更多的布局
    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);
        // Decoding runs off the UI thread, and each path is turned into a content URI through the
        // app's ".fileProvider" authority.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < pathList.size(); i++) {
                    Bitmap bitmap = getScaleBitmap(pathList.get(i), UriUtils.getUri(mContext, new File(pathList.get(i)), VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"));
                    bitmaps.add(bitmap);
                    degrees.add(0);
                }
                // Both hops queue loadPhoto on the UI thread after this initView call returns, so
                // the layout set below is already in place when the pieces are added.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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

        // The type picks the width and style passed with pathList.size() to
        // PuzzleUtils.getPuzzleLayout; any other type sets no layout.
        if (type.equals("Splicing up and down")) {
            initPuzzleView(3, 0);
        }
        if (type.equals("Left and right splicing")) {
            initPuzzleView(3, 1);
        }
        if (type.equals("Square panels")) {
            initPuzzleView(4, 2);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_stitch_picture);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;
        pathList =getIntent().getStringArrayListExtra("pathList");

        type = getIntent().getStringExtra("type");
        initTileandType();
        setMoreLayout();

        // Runs after setMoreLayout has started loading, so it does not delay decoding.
        CoreManager.getInstance().showInContainer(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_title_back){
            finish();
        }
        else  if (view.getId() == R.id.iv_title_right) {
            // The confirmation comes first; runAction then gates the actual save.
            DialogUtil.showConfirmDialog(mContext, "", "确定要保存吗？", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    CoreManager.getInstance().runAction(StitchPicturesActivity.this, new CoreManager.ActionCallback() {
                        @Override
                        public void onAction() {
                            saveBitmap();
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });

        }
    }
}
