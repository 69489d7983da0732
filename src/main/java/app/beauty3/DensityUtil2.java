package app.beauty3;

/**
 * The beauty SDK's licence data for this app. The licence that the SDK's vendor issues to an app
 * is not part of this source, so none is held here: the SDK's registration then reports that it
 * failed.
 */
final class DensityUtil2 {

    private DensityUtil2() {
    }

    static byte[] getAuthData() {
        return new byte[0];
    }
}
