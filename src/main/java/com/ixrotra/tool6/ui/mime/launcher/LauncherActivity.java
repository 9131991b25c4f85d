/*
 * Runs the launch screen. onCreate sets the layout and presenter and checks whether the privacy
 * agreement was already accepted. If it was, the presenter is told at once. If not, a dialog asks
 * first: agreeing runs the post-agreement init, notifies the presenter and saves the flag, while
 * disagreeing exits the app. toMain initialises the ad manager, shows the splash in the container,
 * and opens MainActivity once the splash ends.
 */
package com.ixrotra.tool6.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyAgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.tool6.common.App;
import com.ixrotra.tool6.databinding.ActivityLauncherBinding;
import com.ixrotra.tool6.ui.mime.main.MainActivity;

/**
 * @Description:启动页面
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void bindEvent() {
        // While an ad is showing the overlay consumes every touch. Otherwise it returns false, so
        // touches reach the views below.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isShowing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void permissionsCheck() {
        // The saved agreement flag lets returning users skip the dialog.
        if (!PrivacyAgreementUtil.isAgreed(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * 申请权限
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.OnPermissionsDialogListener() {
            @Override
            public void onPrivacyClick() {
                // The privacy page also gets the channel and the app privacy value. The agreement
                // page at onAgreementClick gets only the type and the two names.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "鸡仙画质助手");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "鸡仙画质助手");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining ends the app, so the launcher never proceeds without agreement.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // Post-agreement initialisation runs before the presenter continues. The flag is
                // saved last.
                VTBApplication.getInstance().initAfterAgreement();
                presenter.onPermissionsGranted();
                PrivacyAgreementUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is not shown when the activity is already finishing, since a dialog cannot
        // attach to a closing window.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // Ad setup is asynchronous, and the splash is requested only from its completion callback.
        AdManager.getInstance().init(LauncherActivity.this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        // The splash draws into binding.container. finish() afterwards removes the launcher from
        // the back stack, so Back from MainActivity does not return here.
        AdManager.getInstance().showSplash(LauncherActivity.this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
