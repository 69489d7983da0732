// Stand-in for MNImageBrowser's ImageBrowserConfig (com.github.maning0303:MNImageBrowser, not
// served here): the browser's settings.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {

    public enum IndicatorType {
        Indicator_Circle,
        Indicator_Number
    }
}
