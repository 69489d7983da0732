package app.message;

import upload.UploadManager;

/**
 * callId starts as an empty string; user and session start as null.
 */
public class CallingInfo {

    /**
     * id of calling
     */
    public String callId = "";

    /**
     * user info of the call
     */
    public CallingUser2 user;

    /**
     * call session
     */
    public UploadManager session;

}
