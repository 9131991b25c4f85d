/*
 * Drives the text sticker panel, which has a colour grid and a text field, and works in two modes.
 * When a sticker is set through setSticker, each keystroke and colour tap changes that sticker at
 * once and reports it with onReplaceTextSticker. When no sticker is set, the add button reports a
 * new sticker with the typed text and the selected colour. showInput opens the keyboard and loads
 * the current sticker's text into the field.
 */
package com.ixrotra.tool6.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.tool6.databinding.LayoutImageEditTextStickerLayoutBinding;
import com.ixrotra.tool6.ui.adapter.ColorAdapter;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.List;

public class TextStickerPresenter implements View.OnClickListener {
    private Context context;
    private ColorAdapter colorAdapter;
    private LayoutImageEditTextStickerLayoutBinding binding;
    private ImageEditCallback callback;
    /**
     * The sticker being edited. Null means the panel is in add mode.
     */
    private TextSticker sticker;

    public TextStickerPresenter(Context context, LayoutImageEditTextStickerLayoutBinding binding, ImageEditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
        this.initViews();
    }

    private void initViews() {
        // Packed ARGB colour ints. There are twelve, so they fill exactly two rows of the
        // six-column grid.
        List<Integer> colors = new ArrayList<>();
        colors.add(-2074345);
        colors.add(-475899);
        colors.add(-13581724);
        colors.add(-9849396);
        colors.add(-611024);
        colors.add(-34890);
        colors.add(-12039863);
        colors.add(-9731961);
        colors.add(-6516031);
        colors.add(-2854724);
        colors.add(-4874241);
        colors.add(-4270755);

        binding.rvColor.setLayoutManager(new GridLayoutManager(context, 6));
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Example: positions 0 to 5 give 0 when divided by 6 and get no top margin, while
                // position 6 gives 1 and gets 15dp on top. This spaces only rows after the first.
                // Every cell gets 15dp on its right.
                int position = binding.rvColor.getChildAdapterPosition(view);
                outRect.right = SizeUtils.dp2px(15);
                if ((position / 6) > 0) {
                    outRect.top = SizeUtils.dp2px(15);
                }
            }
        });
        colorAdapter = new ColorAdapter(context, colors, R.layout.layout_color_item_imgh);
        colorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                // The selection is always stored, so in add mode it sets the colour used by the
                // next add. The colour is applied at once only when a sticker is being edited.
                colorAdapter.setSelectedIndex(position);
                colorAdapter.notifyDataSetChanged();
                if (sticker != null) {
                    sticker.setTextColor(colorAdapter.getItem(position));
                    if (callback != null) {
                        callback.onReplaceTextSticker(sticker);
                    }
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(sticker!=null){
                    // Each keystroke rewrites and resizes the sticker, then asks the callback to
                    // redraw it. The setText call in showInput also passes through here and writes
                    // the same text back.
                    sticker.setText(s.toString());
                    sticker.resizeText();
                    if(callback!=null){
                        callback.onReplaceTextSticker(sticker);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The layout's click variable points at this presenter, and onClick acts only on iv_add.
        binding.setOnClickListener(this);
    }

    /**
     * The keyboard is shown first. The field is then filled from the sticker only if one is being
     * edited, and filling it triggers the text watcher.
     */
    public void showInput() {
        KeyboardUtils.showSoftInput(binding.etContent);
        if(sticker!=null){
            binding.etContent.setText(sticker.getText());
        }
    }

    public void setSticker(TextSticker sticker){
        this.sticker = sticker;
        // The field is cleared after the field has been nulled, so the watcher sees no sticker and
        // no sticker text is blanked.
        if(sticker==null){
            binding.etContent.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a toast and returns without calling the callback. Otherwise the text
        // and the colour at the selected index are sent. The field is then emptied and the
        // keyboard hidden.
        if (v.getId() == R.id.iv_add) {
            String content = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入文字");
                return;
            }
            if(callback!=null){
                callback.onAddTextSticker(content,colorAdapter.getItem(colorAdapter.getSelectedIndex()));
            }
            binding.etContent.setText("");
            KeyboardUtils.hideSoftInput(binding.etContent);
        }
    }
}
