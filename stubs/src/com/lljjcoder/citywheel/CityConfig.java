// Stand-in for CityPicker's CityConfig (liji.library.dev:citypickerview, not served here): how
// many wheels the picker shows and the colours of its title bar.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO,
        PRO_CITY,
        PRO_CITY_DIS
    }

    private final WheelType wheelType;
    private final boolean showBackground;
    private final String titleBackgroundColor;
    private final String titleTextColor;
    private final String cancelTextColor;
    private final String confirmTextColor;

    private CityConfig(Builder builder) {
        this.wheelType = builder.wheelType;
        this.showBackground = builder.showBackground;
        this.titleBackgroundColor = builder.titleBackgroundColor;
        this.titleTextColor = builder.titleTextColor;
        this.cancelTextColor = builder.cancelTextColor;
        this.confirmTextColor = builder.confirmTextColor;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public static class Builder {
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String cancelTextColor = "#000000";
        private String confirmTextColor = "#0000FF";

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder showBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
