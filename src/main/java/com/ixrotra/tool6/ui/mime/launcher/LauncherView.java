package com.ixrotra.tool6.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * @Description:启动页面的View接口类
 */
public interface LauncherView extends BaseView {
    /**
     * @Description: 进入首页
     */
    void toMain();
}
