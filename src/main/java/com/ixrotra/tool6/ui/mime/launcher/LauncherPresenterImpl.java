/*
 * The launch screen's presenter: once the permissions are granted it tells its view to go on to
 * the main screen.
 */
package com.ixrotra.tool6.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
