// Stand-in for Tencent COS's COSXMLUploadTask (com.qcloud.cos:cos-android, not served here): one
// upload, run on a background thread: reads the file (a path or a content/file Uri), PUTs it with
// the x-cos-security-token header, and reports progress, state changes and the result (also to a
// result listener set after the upload has ended).
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private final Uri uri;

    private TransferState taskState = TransferState.WAITING;
    private TransferStateListener stateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean ended;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    private COSXMLUploadTask(CosXmlService service, String bucket, String cosPath,
                             String srcPath, Uri uri) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
        this.uri = uri;
    }

    static COSXMLUploadTask start(CosXmlService service, String bucket, String cosPath,
                                  String srcPath, Uri uri) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath, uri);
        executor.execute(task::run);
        return task;
    }

    public synchronized TransferState getTaskState() {
        return taskState;
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean deliver;
        synchronized (this) {
            this.resultListener = listener;
            deliver = ended;
        }
        if (deliver) {
            deliver(listener);
        }
    }

    private void run() {
        setState(TransferState.IN_PROGRESS);
        try {
            byte[] body = readSource();
            String url = service.getConfig().getObjectUrl(request.getBucket(), request.getCosPath());
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setRequestMethod("PUT");
                conn.setDoOutput(true);
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.setFixedLengthStreamingMode(body.length);
                String type = URLConnection.guessContentTypeFromName(request.getCosPath());
                conn.setRequestProperty("Content-Type",
                        type == null ? "application/octet-stream" : type);
                String token = sessionToken();
                if (token != null) {
                    conn.setRequestProperty("x-cos-security-token", token);
                }
                try (OutputStream out = conn.getOutputStream()) {
                    int chunk = 64 * 1024;
                    for (int off = 0; off < body.length; off += chunk) {
                        int n = Math.min(chunk, body.length - off);
                        out.write(body, off, n);
                        progress(off + n, body.length);
                    }
                    if (body.length == 0) {
                        progress(0, 0);
                    }
                }
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    String error = readAll(conn.getErrorStream());
                    end(null, null, new CosXmlServiceException(code, error));
                    return;
                }
                COSXMLUploadTaskResult ok = new COSXMLUploadTaskResult();
                ok.httpCode = code;
                ok.accessUrl = url;
                ok.eTag = conn.getHeaderField("ETag");
                end(ok, null, null);
            } finally {
                conn.disconnect();
            }
        } catch (CosXmlClientException e) {
            end(null, e, null);
        } catch (Exception e) {
            end(null, new CosXmlClientException(-1, String.valueOf(e.getMessage()), e), null);
        }
    }

    private byte[] readSource() throws CosXmlClientException {
        try (InputStream in = srcPath != null ? new FileInputStream(srcPath)
                : service.getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            throw new CosXmlClientException(10002, "file unreadable: " + e.getMessage(), e);
        }
    }

    private String sessionToken() throws Exception {
        if (service.getCredentialProvider() == null) {
            return null;
        }
        QCloudCredentials credentials = service.getCredentialProvider().getCredentials();
        return credentials instanceof SessionQCloudCredentials
                ? ((SessionQCloudCredentials) credentials).getToken() : null;
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = s.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = progressListener;
        }
        if (listener != null) {
            listener.onProgress(complete, target);
        }
    }

    private void setState(TransferState state) {
        TransferStateListener listener;
        synchronized (this) {
            taskState = state;
            listener = stateListener;
        }
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    private void end(COSXMLUploadTaskResult ok, CosXmlClientException client,
                     CosXmlServiceException service) {
        setState(ok != null ? TransferState.COMPLETED : TransferState.FAILED);
        CosXmlResultListener listener;
        synchronized (this) {
            result = ok;
            clientException = client;
            serviceException = service;
            ended = true;
            listener = resultListener;
        }
        if (listener != null) {
            deliver(listener);
        }
    }

    private void deliver(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
