package media;

/**
 * Turns a media URL into the data source the player opens. Sources are played from where they
 * are: there is no local proxy cache in front of them.
 */
public final class MediaSourceResolver {
    private static final MediaSourceResolver INSTANCE = new MediaSourceResolver();

    private MediaSourceResolver() {
    }

    public static MediaSourceResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String url) {
        return url;
    }
}
