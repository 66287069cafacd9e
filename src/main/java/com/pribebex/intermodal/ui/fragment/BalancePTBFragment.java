/*
 * Shows the user's platform-coin balance and decides whether the recharge and withdraw buttons may
 * appear. Both buttons start hidden, and every onResume sends two POST requests keyed by the
 * stored user's id. The user-info reply fills the balance text and the cached pthbalance. The
 * config reply stores configEntity and shows each button only if its flag is set. A withdraw tap
 * passes the cached balance, plus the config's limit, fee and payment flags once they have
 * arrived, to BalanceWithdrawActivity.
 */
package com.pribebex.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribebex.intermodal.R;
import com.pribebex.intermodal.base.BaseFragment;
import com.pribebex.intermodal.bean.UserInfoBean;
import com.pribebex.intermodal.bean.WithdrawConfigEntity;
import com.pribebex.intermodal.db.SQLiteDbHelper;
import com.pribebex.intermodal.http.HttpCom;
import com.pribebex.intermodal.http.okgo.JsonCallback;
import com.pribebex.intermodal.http.okgo.McResponse;
import com.pribebex.intermodal.http.okgo.OkGo;
import com.pribebex.intermodal.http.okgo.model.Response;
import com.pribebex.intermodal.tools.MCLog;
import com.pribebex.intermodal.tools.MCUtils;
import com.pribebex.intermodal.ui.activity.BalanceWithdrawActivity;

public class BalancePTBFragment extends BaseFragment {
    @BindView(R.id.tv_balance_ptb)
    TextView tvBalancePtb;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_get_money)
    TextView btnWithdraw;

    /**
     * Stays null until the config request succeeds, which is why the withdraw click checks it
     * before reading limits.
     */
    private WithdrawConfigEntity configEntity;

    /**
     * Starts empty, so a withdraw tap before the balance reply arrives sends "" as the balance
     * extra.
     */
    private String pthbalance = "";

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Both buttons stay hidden until the config reply decides otherwise, so neither can be
        // tapped while that request is pending.
        btnOk.setVisibility(View.GONE);
        btnWithdraw.setVisibility(View.GONE);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fm_balance_ptb;
    }

    @OnClick({R.id.btn_ok, R.id.btn_get_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                MCUtils.getAuthCode(getActivity(), HttpCom.RECHARGE_URL);
                break;
            case R.id.btn_get_money:
                Intent gotomoney = new Intent(getActivity(), BalanceWithdrawActivity.class);
                gotomoney.putExtra("pthbalance", pthbalance);
                // Without a config the activity receives only the balance extra; the limit, fee
                // and payment flags are absent, not defaulted here.
                if (configEntity != null) {
                    gotomoney.putExtra("limit_money", configEntity.getLimit_money());
                    gotomoney.putExtra("payment_fee", configEntity.getPayment_fee());
                    gotomoney.putExtra("alipay", configEntity.isAlipay());
                    gotomoney.putExtra("wx", configEntity.isWX());
                }
                startActivity(gotomoney);
                break;
        }
    }

    @Override
    public void onResume() {
        // onResume also runs when returning from the withdraw or recharge screen, so the balance
        // and switches are fetched again each time.
        super.onResume();
        //更新平台币余额
        getUserInfo();
        //请求开关配置
        getWithdrawSwitch();
    }

    private void getUserInfo() {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean userInfo = response.body().data;

                        // The balance is kept as the server's string and forwarded unchanged, with
                        // no numeric parsing.
                        pthbalance = userInfo.getBalance();

                        tvBalancePtb.setText(userInfo.getBalance());
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        // Failures are reported in the log and a toast only when the response
                        // carries an exception; otherwise the error passes silently and the old
                        // balance stays.
                        if(null != response.getException()){
                            MCLog.e("请求平台币余额失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void getWithdrawSwitch() {
        OkGo.<McResponse<WithdrawConfigEntity>>post(HttpCom.WITHDRAW_CONFIG)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<WithdrawConfigEntity>>() {
                    @Override
                    public void onSuccess(Response<McResponse<WithdrawConfigEntity>> response) {
                        configEntity = response.body().data;

                        // Each flag is applied independently, so recharge and withdraw can be
                        // shown or hidden in any combination.
                        btnOk.setVisibility(configEntity.isRecharge()?View.VISIBLE:View.GONE);

                        btnWithdraw.setVisibility(configEntity.isWithdraw()?View.VISIBLE:View.GONE);
                    }

                    @Override
                    public void onError(Response<McResponse<WithdrawConfigEntity>> response) {
                        if(null != response.getException()){
                            MCLog.e("请求开关失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
