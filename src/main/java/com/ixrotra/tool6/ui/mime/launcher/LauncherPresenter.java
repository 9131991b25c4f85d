package com.ixrotra.tool6.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * @Description:启动页面的 Presenter 接口类
 */
public interface LauncherPresenter  extends BasePresenter {
    /**
     * @Description: 权限申请成功
     */
    void onPermissionsGranted();
}
