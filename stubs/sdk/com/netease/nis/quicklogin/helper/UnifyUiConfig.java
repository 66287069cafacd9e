// Stand-in for the NetEase one-tap login SDK: the one-tap page's look. The stand-in draws no page, so
// the look setters only keep the builder chain; build checks that the images named for the page are
// in the app's drawables, and each custom view gets its click listener, as the page would give it.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.List;

public class UnifyUiConfig {
    private UnifyUiConfig() {
    }

    public static class Builder {
        private final List<String> imageNames = new ArrayList<>();

        public Builder setStatusBarColor(int value) { return this; }
        public Builder setNavigationBackIconHeight(int value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoTopYOffset(int value) { return this; }
        public Builder setLogoXOffset(int value) { return this; }
        public Builder setMaskNumberColor(int value) { return this; }
        public Builder setMaskNumberSize(int value) { return this; }
        public Builder setMaskNumberTopYOffset(int value) { return this; }
        public Builder setMaskNumberXOffset(int value) { return this; }
        public Builder setMaskNumberBottomYOffset(int value) { return this; }
        public Builder setSloganSize(int value) { return this; }
        public Builder setSloganColor(int value) { return this; }
        public Builder setSloganTopYOffset(int value) { return this; }
        public Builder setSloganXOffset(int value) { return this; }
        public Builder setSloganBottomYOffset(int value) { return this; }
        public Builder setLoginBtnTextColor(int value) { return this; }
        public Builder setLoginBtnWidth(int value) { return this; }
        public Builder setLoginBtnHeight(int value) { return this; }
        public Builder setLoginBtnTextSize(int value) { return this; }
        public Builder setLoginBtnTopYOffset(int value) { return this; }
        public Builder setLoginBtnXOffset(int value) { return this; }
        public Builder setLoginBtnBottomYOffset(int value) { return this; }
        public Builder setPrivacyTextColor(int value) { return this; }
        public Builder setPrivacyProtocolColor(int value) { return this; }
        public Builder setPrivacyMarginLeft(int value) { return this; }
        public Builder setPrivacyMarginRight(int value) { return this; }
        public Builder setPrivacySize(int value) { return this; }
        public Builder setPrivacyTopYOffset(int value) { return this; }
        public Builder setProtocolPageNavColor(int value) { return this; }
        public Builder setStatusBarDarkColor(boolean value) { return this; }
        public Builder setHideNavigation(boolean value) { return this; }
        public Builder setHideLogo(boolean value) { return this; }
        public Builder setHidePrivacyCheckBox(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean value) { return this; }
        public Builder setLoginBtnText(String value) { return this; }
        public Builder setPrivacyTextStart(String value) { return this; }
        public Builder setProtocolText(String value) { return this; }
        public Builder setProtocolLink(String value) { return this; }
        public Builder setProtocol2Text(String value) { return this; }
        public Builder setProtocol2Link(String value) { return this; }
        public Builder setPrivacyTextEnd(String value) { return this; }
        public Builder setProtocolPageNavTitle(String value) { return this; }

        public Builder setLoginBtnBackgroundRes(String drawableName) {
            imageNames.add(drawableName);
            return this;
        }

        public Builder setCheckedImageName(String drawableName) {
            imageNames.add(drawableName);
            return this;
        }

        public Builder setUnCheckedImageName(String drawableName) {
            imageNames.add(drawableName);
            return this;
        }

        public Builder addCustomView(View view, String viewId, int type, final LoginUiHelper.CustomViewListener listener) {
            if (listener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v.getContext(), v);
                    }
                });
            }
            return this;
        }

        public UnifyUiConfig build(Context context) {
            for (String name : imageNames) {
                if (context.getResources().getIdentifier(name, "drawable", context.getPackageName()) == 0) {
                    throw new IllegalArgumentException("no drawable named " + name);
                }
            }
            return new UnifyUiConfig();
        }
    }
}
