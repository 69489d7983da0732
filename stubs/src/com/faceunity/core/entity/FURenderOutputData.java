// Stand-in for FaceUnity's FURenderOutputData (com.faceunity:core, the beauty renderer; vendor SDK,
// not served here): one rendered frame (size, texture id, pixel buffer).
package com.faceunity.core.entity;

public class FURenderOutputData {

    private final int width;
    private final int height;
    private final int texId;
    private final byte[] buffer;

    public FURenderOutputData(int width, int height, int texId, byte[] buffer) {
        this.width = width;
        this.height = height;
        this.texId = texId;
        this.buffer = buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexId() {
        return texId;
    }

    public byte[] getBuffer() {
        return buffer;
    }
}
