// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper, not served here):
// returns the channel that the packaging step wrote into the installed APK, here the APK's ZIP
// archive comment; null when the APK carries none (as a build without a channel, and under
// Robolectric), so callers fall back to the manifest's channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo() == null ? null
                : context.getApplicationInfo().sourceDir;
        if (apk == null || !new File(apk).isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
