// Stand-in for FaceUnity's FUBundleData (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): a bundle file of effect data, by path.
package com.faceunity.core.entity;

public class FUBundleData {

    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
