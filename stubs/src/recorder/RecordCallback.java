// Stand-in for the FaceUnity demo's video recorder callback (beauty renderer helper; vendor SDK,
// not served here, real name unknown): recorder ready, progress, finished file.
package recorder;

import java.io.File;

public interface RecordCallback {
    void onPrepared();

    void onProgress(Long progress);

    void onFinish(File file);
}
