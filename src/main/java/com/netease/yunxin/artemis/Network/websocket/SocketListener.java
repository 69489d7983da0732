/*
 * Reports each event on an OkHttp WebSocket to a SocketClient.ResultCallback. Each report carries
 * a status code, a success flag, formatted text and the shared messages list, and then the handler
 * counts down the CountDownLatch so a waiting thread can continue. Every handler except onClosing
 * also closes the SocketClient, and onClosed additionally passes it to SocketClient.release. Each
 * report runs inside try/catch. If the callback throws, a second report is sent with its own
 * negative code, and the cleanup still runs from a finally block.
 */
package com.netease.yunxin.artemis.Network.websocket;

import okio.ByteString;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

// OkHttp WebSocket 回调
final class SocketListener extends WebSocketListener
{
    // SocketClient REF
    final SocketClient client;

    /**
     * Receives every outcome: 200 with true for a handled open or message, and a negative code or
     * the peer's close code with false otherwise.
     */
    final SocketClient.ResultCallback callback;

    /**
     * Raw list passed unchanged to every notifyResult call; only onOpen writes to it, appending
     * one line before it reports success.
     */
    final List messages;

    /**
     * Counted down exactly once per handled event, on both the normal and the exception path, so a
     * thread awaiting it is released whichever way the report goes.
     */
    final CountDownLatch latch;

    /**
     * Used only inside the formatted report text, never to reach the socket.
     */
    final WebSocketAddress address;

    /**
     * The argument named netType is the address stored for report text.
     */
    public SocketListener(SocketClient socketClient, SocketClient.ResultCallback callback, List messages, CountDownLatch latch, WebSocketAddress netType) {
        this.client = socketClient;
        this.callback = callback;
        this.messages = messages;
        this.latch = latch;
        this.address = netType;
    }

    @Override // okhttp3.WebSocketListener
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // On the normal path the close code sent by the peer is passed through as the result code.
        try {
            String format = String.format("onClosed: %s %s %s", address, code, reason);
            callback.notifyResult(code, false, format, messages);
        } catch (Throwable th) {
            // If the first report throws, a -107 report is tried. The finally block still counts
            // down, closes and releases the client even if that report throws too. The return
            // keeps the cleanup below from running a second time.
            try {
                String format = String.format("onClosing error: %s", th);
                callback.notifyResult(-107, false, format, messages);
            } finally {
                latch.countDown();
                client.close();
                SocketClient.release(client);
            }
            return;
        }
        latch.countDown();
        client.close();
        SocketClient.release(client);
    }

    @Override // okhttp3.WebSocketListener
    public final void onClosing(WebSocket webSocket, int i, String reason) {
        // Only counts down the latch; unlike the other handlers it neither closes nor releases the
        // client.
        try {
            String format = String.format("onClosing: %s %s %s", address, i, reason);
            callback.notifyResult(i, false, format, messages);
        } catch (Throwable th) {
            try {
                String format = String.format("onClosing error: %s", th);
                callback.notifyResult(-106, false, format, messages);
            } finally {
                latch.countDown();
            }
            return;
        }
        latch.countDown();
    }

    @Override // okhttp3.WebSocketListener
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        // Every failure is reported as -108 with the throwable and the HTTP response (which may be
        // null) in the text.
        try {
            String format = String.format("onFailure: %s %s %s", address, th, response);
            callback.notifyResult(-108, false, format, messages);
        } catch (Throwable th2) {
            try {
                String format = String.format("onFailure error: %s", th2);
                callback.notifyResult(-109, false, format, messages);
            } finally {
                latch.countDown();
                client.close();
            }
            return;
        }
        latch.countDown();
        client.close();
    }

    @Override // okhttp3.WebSocketListener
    public final void onMessage(WebSocket webSocket, String text) {
        // Any text frame counts as success (200, true), and the client is closed right after, so
        // only one message is ever reported through this listener.
        try {
            String format = String.format("onMessage text: %s", text);
            callback.notifyResult(200, true, format, messages);
        } catch (Throwable th) {
            try {
                String format = String.format("onMessage text error: %s", th);
                callback.notifyResult(-104, false, format, messages);
            } finally {
                latch.countDown();
                client.close();
            }
            return;
        }
        latch.countDown();
        client.close();
    }

    @Override // okhttp3.WebSocketListener
    public final void onOpen(WebSocket webSocket, Response response) {
        try {
            // A missing socket or response is reported as -102, with the current epoch-millisecond
            // time for correlation.
            if (webSocket == null || response == null) {
                String format = String.format("webSocket or response is null %s %s %s", webSocket, response, new Date().getTime());
                callback.notifyResult(-102, false, format, messages);
            } else {
                // The line is appended before notifyResult so the callback already sees it in the
                // list it receives.
                messages.add(String.format("onOpen %s %s", response, new Date().getTime()));
                String format = String.format("onOpen done %s %s", response, new Date().getTime());
                callback.notifyResult(200, true, format, messages);
            }
        } catch (Throwable th) {
            try {
                String format = String.format("onOpen error: %s", th);
                callback.notifyResult(-103, false, format, messages);
            } finally {
                latch.countDown();
                client.close();
            }
            return;
        }
        // The client is closed as soon as the open has been reported, so a completed handshake
        // alone finishes this listener's work.
        latch.countDown();
        client.close();
    }

    @Override // okhttp3.WebSocketListener
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        try {
            // Only presence is checked. The payload itself never reaches the report, which names
            // just the address.
            if (bytes == null) {
                String format = String.format("onMessage bytes is null: %s", address);
                callback.notifyResult(-105, false, format, messages);
            } else {
                String format = String.format("onMessage bytes : %s", address);
                callback.notifyResult(200, true, format, messages);
            }
        } catch (Throwable th) {
            try {
                String format = String.format("onMessage bytes error: %s", th);
                callback.notifyResult(-106, false, format, messages);
            } finally {
                latch.countDown();
                client.close();
            }
            return;
        }
        latch.countDown();
        client.close();
    }
}
