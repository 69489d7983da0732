// Stand-in for Geetest OneLogin's OneLoginThemeConfig (one-key sign-in SDK, vendor AAR, not
// served here): the look of the carrier's authorisation page, which the stand-in does not show.
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {

    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
