/*
 * Lets the edit panels report a chosen filter, a new text sticker or a changed sticker.
 */
package com.ixrotra.tool6.ui.mime.image.presenter;

import com.xiaopo.flying.sticker.TextSticker;

public interface ImageEditCallback {
    void onFilter(int index,String name);
    void onAddTextSticker(String text,int textColor);
    void onReplaceTextSticker(TextSticker textSticker);
}
