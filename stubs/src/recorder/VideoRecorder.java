// Stand-in for the FaceUnity demo's video recorder (beauty renderer helper and the camera; vendor
// SDK, not served here, real name unknown). No encoder runs: start opens the output file with an
// MP4 file-type box, each rendered frame's pixels written while recording are appended, release
// closes the file and reports it to the callback.
package recorder;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoRecorder {
    private static final byte[] FILE_TYPE_BOX = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
            0, 0, 2, 0, 'i', 's', 'o', 'm'};

    private final RecordCallback callback;
    private File file;
    private FileOutputStream out;

    public VideoRecorder(Context context, RecordCallback callback) {
        this.callback = callback;
    }

    public synchronized void start(GLSurfaceView view, int width, int height, String path) throws IOException {
        file = new File(path);
        out = new FileOutputStream(file);
        out.write(FILE_TYPE_BOX);
        callback.onPrepared();
    }

    public synchronized void writeFrame(byte[] data, int width, int height) {
        if (out == null || data == null) return;
        try {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        File finished;
        synchronized (this) {
            if (out == null) return;
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            out = null;
            finished = file;
        }
        callback.onFinish(finished);
    }
}
