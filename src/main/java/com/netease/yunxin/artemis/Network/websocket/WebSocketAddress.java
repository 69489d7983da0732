/*
 * Holds a WebSocket host, port and connection timing defaults, and formats them as
 * "host:port/websocket" for connecting and as "host:port" for logs.
 */
package com.netease.yunxin.artemis.Network.websocket;

import androidx.annotation.NonNull;

public final class WebSocketAddress
{
    public String host;
    public int port;
    public long writeTimeout = 120000;
    public long pingInterval = 30000;
    public long readTimeout = 60000;
    public long connectTimeout = 60000;
    public long maxRetryTime = Integer.MAX_VALUE;

    /**
     * A null host becomes an empty string. A port that is null, non-numeric or beyond int range
     * becomes 0, so "8080" gives 8080 and "abc" gives 0.
     */
    public WebSocketAddress(String host, String port) {
        this.host = host == null ? "" : host;

        try {
            this.port = Integer.parseInt(port);
        } catch (Throwable t) {
            this.port = 0;
        }
    }

    public final String buildUrl() {
        // No scheme is added: host "h" with port 80 gives "h:80/websocket".
        return String.format("%s:%s/websocket", host, port);
    }

    @NonNull
    @Override
    public final String toString() {
        return host+":"+port;
    }
}
