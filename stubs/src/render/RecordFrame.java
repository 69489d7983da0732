// Stand-in for the FaceUnity demo's record frame (beauty renderer helper; vendor SDK, not served
// here, real name unknown): the size a rendered frame is recorded at.
package render;

public class RecordFrame {
    private final int width;
    private final int height;

    public RecordFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
