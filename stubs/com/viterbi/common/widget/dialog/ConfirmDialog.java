/*
 * Stand-in for com.viterbi.common.widget.dialog.ConfirmDialog (the maker's common library, not on
 * Maven Central): the answer of a confirm dialog shown by DialogUtil.
 */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }
}
