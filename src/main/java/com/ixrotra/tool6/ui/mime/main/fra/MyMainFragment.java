/*
 * Builds the personal tab. A switch shows and sets the personalized flag kept by CoreManager, and
 * taps on menu rows open the privacy, agreement, about and feedback screens. On each resume the
 * page is reported to CoreManager under PageTag.MAIN_MY.
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingHelper;
import com.ixrotra.tool6.common.App;
import com.ixrotra.tool6.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {

        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // Gives onClickCallback to the layout binding, so the clickable rows handled in
        // onClickCallback send their clicks there.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        boolean personalized = CoreManager.getInstance().isPersonalized(getActivity());
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not write back to CoreManager.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Every toggle is saved at once through CoreManager, using the hosting activity.
                CoreManager.getInstance().setPersonalized(getActivity(),isChecked);
            }
        });

        // The privacy settings row is hidden, so the ll_yinsi_setting case in onClickCallback
        // fires only if that row is made visible.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }






    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }



    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine_yinsi://隐私政策
                // The privacy screen also gets the channel and the privacy extras from App. The
                // agreement intent below sends only the type and name extras.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "鸡仙画质助手");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy",App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "鸡仙画质助手");
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);

                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);

                break;

            case R.id.ll_yinsi_setting:
                new PrivacySettingHelper(getActivity()).open();
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including each return from the screens opened here.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_MY);
    }
}
