// Stand-in for Tencent COS's CosXmlServiceConfig (com.qcloud.cos:cos-android, not served here):
// where the service sends requests. Without a host, objects go to the cloud's address
// <scheme>://<bucket>.cos.<region>.myqcloud.com/<key>; with setHost (a host, or a URL prefix such
// as http://127.0.0.1:8080/cos that the app takes from its own server setting) they go to
// <host>/<bucket>/<key>.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;
    private final String host;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.host = builder.host;
    }

    public String getRegion() {
        return region;
    }

    /** The URL of an object of a bucket. */
    public String getObjectUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String scheme = https ? "https://" : "http://";
        if (host == null || host.isEmpty()) {
            return scheme + bucket + ".cos." + region + ".myqcloud.com/" + key;
        }
        String base = host.contains("://") ? host : scheme + host;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + bucket + "/" + key;
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private String host;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
