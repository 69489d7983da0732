// Stand-in for the FaceUnity demo's record manager (beauty renderer helper; vendor SDK, not served
// here, real name unknown): the renderer's recording state, which the stand-in renderer does not
// keep, so reset has nothing to clear.
package record;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
    }
}
