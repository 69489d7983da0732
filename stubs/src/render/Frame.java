// Stand-in for the FaceUnity demo's camera frame (beauty renderer helper; vendor SDK, not served
// here, real name unknown): a frame before rendering, by its size.
package render;

public class Frame {
    private final int width;
    private final int height;

    public Frame(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
