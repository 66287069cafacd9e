/*
 * Builds the layout of the one-tap login page that LoginManager shows. Two custom views are made
 * first: a close icon that calls LoginManager.exit, and an inflated other-login block whose text
 * link calls changeToNormalLogin. Both are then added to a UnifyUiConfig that also sets the logo,
 * masked number, slogan, login button, privacy text and protocol links. Each call builds a fresh
 * config with new views.
 */
package com.pribebex.intermodal.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.pribebex.intermodal.R;
import com.pribebex.intermodal.tools.Constant;

public class QuickLoginUiConfig {
    private static final String TAG = "QuickLoginUiConfig";

    /**
     * Needs a context that can inflate layouts; LoginManager passes the activity's application
     * context.
     */
    public static UnifyUiConfig getUiConfig(Context context) {
        // 自定义关闭图标
        ImageView returnBtnImage = new ImageView(context);
        returnBtnImage.setImageResource(R.drawable.mch_quick_close);
        returnBtnImage.setScaleType(ImageView.ScaleType.FIT_XY);
        returnBtnImage.setBackgroundColor(Color.TRANSPARENT);
        // Size and margins here are raw pixels passed straight to LayoutParams, unlike the 50 dp
        // bottom margin below, which goes through dip2px.
        RelativeLayout.LayoutParams layoutParamsReturn = new RelativeLayout.LayoutParams(50, 50);
        layoutParamsReturn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        layoutParamsReturn.topMargin = 30;
        layoutParamsReturn.rightMargin = 50;
        returnBtnImage.setLayoutParams(layoutParamsReturn);
        // Inflated with a null parent, so its root layout params are replaced by the ones set on
        // the following lines.
        RelativeLayout otherRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_other_login, null);
        RelativeLayout.LayoutParams otherLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centered horizontally and pinned to the page bottom with a 50 dp gap beneath it.
        otherLayoutParams.setMargins(0, 0, 0, Utils.dip2px(context, 50));
        otherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherRootView.setLayoutParams(otherLayoutParams);
        // Only this text view inside the inflated layout gets a click handler.
        TextView quickOtherLogin = otherRootView.findViewById(R.id.txt_quick_other_login);
        quickOtherLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().changeToNormalLogin();
            }
        });

        // The login button width is derived from this value: on a 360 dp wide screen it becomes
        // 360 - 50 = 310.
        int screenDpWidth = Utils.getScreenDpWidth(context);
        // Top offsets stack the items in a column, with the logo at 50, number at 130, slogan at
        // 180, button at 250 and privacy text at 310, so moving one item may mean shifting those
        // below it. The checkbox images and the button background are named by strings, so those
        // drawables must keep these exact names.
        return new UnifyUiConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setStatusBarDarkColor(true)
                .setNavigationBackIconHeight(1)
                .setHideNavigation(true)
                .setLogoWidth(120)
                .setLogoHeight(60)
                .setLogoTopYOffset(50)
                .setLogoXOffset(0)
                .setHideLogo(false)
                .setMaskNumberColor(Color.BLACK)
                .setMaskNumberSize(27)
                .setMaskNumberTopYOffset(130)
                .setMaskNumberXOffset(0)
                .setMaskNumberBottomYOffset(0)
                .setSloganSize(10)
                .setSloganColor(Color.parseColor("#999999"))
                .setSloganTopYOffset(180)
                .setSloganXOffset(0)
                .setSloganBottomYOffset(0)
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("btn_shape_login_onepass")
                .setLoginBtnWidth(screenDpWidth - 50)
                .setLoginBtnHeight(45)
                .setLoginBtnTextSize(15)
                .setLoginBtnTopYOffset(250)
                .setLoginBtnXOffset(0)
                .setLoginBtnBottomYOffset(0)
                .setPrivacyTextStart("登录即同意")
                .setProtocolText(Constant.AGREEMENT_TITLE)
                .setProtocolLink(Constant.AGREEMENT_URL)
                .setProtocol2Text(Constant.YINSI_TITLE)
                .setProtocol2Link(Constant.YINSI_URL)
                .setPrivacyTextEnd("且授权使用本机号码")
                .setPrivacyTextColor(Color.parseColor("#999999"))
                .setPrivacyProtocolColor(Color.parseColor("#018FFF"))
                .setHidePrivacyCheckBox(false)
                .setPrivacyMarginLeft(25)
                .setPrivacyMarginRight(25)
                .setPrivacyState(true)
                .setPrivacySize(10)
                .setPrivacyTopYOffset(310)
                .setPrivacyTextGravityCenter(true)
                .setCheckedImageName("mch_quick_checked")
                .setUnCheckedImageName("mch_quick_default")
                .setProtocolPageNavTitle("服务条款")
                .setProtocolPageNavColor(Color.parseColor("#222222"))
                .addCustomView(otherRootView, "relative", 0, null)
                .addCustomView(returnBtnImage, "close_btn", 1, new LoginUiHelper.CustomViewListener() {
                    // Runs when the close icon in slot 1 is tapped; the other-login block is added
                    // with no listener because its text link handles its own clicks.
                    @Override
                    public void onClick(Context context, View view) {
                        // exit clears the login flag as well as closing the page, so one-tap can
                        // be started again.
                        LoginManager.getInstance().exit();
                    }
                })
                .build(context);
    }

}
