// Stand-in for Umeng Share's UMWeb (com.umeng.umsdk:share-core, not served here): a web link to
// share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
