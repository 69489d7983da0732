// Stand-in for the FaceUnity demo's rendered source frame (beauty renderer helper; vendor SDK,
// not served here, real name unknown): the rendered frame's pixel buffer.
package render;

public class SourceFrame {
    private final Buffer buffer;

    public SourceFrame(byte[] data) {
        this.buffer = new Buffer(data);
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public static class Buffer {
        private final byte[] data;

        public Buffer(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
