/*
 * Turns MediaStore content URIs into FileItem records and walks the external image table.
 * getVideoItem and getFileItem share one pattern: accept only content URIs, query a fixed
 * projection, read the first row, require the DATA path to exist on disk, then fill a FileItem and
 * tag it Video or Image. Any miss returns null, and each cursor is closed in a finally block.
 * scanGallery iterates every external image, newest first, and reports only whether the query
 * produced a cursor.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.app.base.business.network.entity.FileItem;

import java.io.File;

public class MediaStoreHelper {
    /**
     * 从URI获取视频文件信息
     *
     * @param uri 要查询的URI
     * @return 视频文件信息，如果查询失败或文件不存在则返回null
     */
    @SuppressLint("Range")
    public static FileItem getVideoItem(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only content URIs are queried; file URIs and any other scheme return null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};

            // A null cursor skips straight to the final return null.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                try {
                // Only the first row is used; an empty result returns null.
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    // getColumnIndex gives -1 when DATA is absent from the result, which returns
                    // null rather than failing.
                    if (column_index > -1) {
                        String fileUrl = cursor.getString(column_index);

                        // The DATA path must exist on disk. A null path makes new File throw
                        // NullPointerException. The finally block closes the cursor on every
                        // path.
                        if (!new File(fileUrl).exists()) {
                            return null;
                        }
                        // The other columns are looked up without a -1 check; the Range lint is
                        // suppressed for these calls.
                        String img_name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                        String file_size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        long duration = 0;
                        // Duration is read in its own try block, so a failed read leaves 0 instead
                        // of losing the item.
                        try {
                            duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The long duration in milliseconds is cast to int, which holds up to
                        // about 24.8 days. The values 0, 0 and an empty string fill the slots
                        // where getFileItem passes width, height and date added.
                        FileItem item = new FileItem(fileUrl, img_name, (int) duration, 0, 0, file_size, "");
                        item.setType(FileItem.Type.Video);
                        return item;
                    }
                }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * 从URI获取指定内容的文件信息，路径以mp4、avi、3gpp、3gp、mov结尾时按视频处理，其余按图片处理
     *
     * @param uri 要查询的URI
     * @return 指定内容的文件信息，如果查询失败或文件不存在则返回null
     */
    @SuppressLint("Range")
    public static FileItem getFileItem(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection;
            boolean isVideo;
            // The media kind is chosen from the URI path suffix, case-sensitively. A path ending
            // in .MP4, or an id path such as /external/video/media/42 with no suffix, takes the
            // image branch and queries image columns.
            if (uri.getPath().endsWith(".mp4") || uri.getPath().endsWith(".avi") || uri.getPath().endsWith(".3gpp") || uri.getPath().endsWith(".3gp") || uri.getPath().endsWith(".mov")) {
                projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
                isVideo = true;
            } else {
                projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
                isVideo = false;
            }

            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                try {
                if (cursor.moveToFirst()) {
                    int column_index = isVideo ? cursor.getColumnIndex(MediaStore.Video.Media.DATA) : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column_index > -1) {
                        String fileUrl = cursor.getString(column_index);

                        // A row whose path no longer exists on disk yields null, as in
                        // getVideoItem.
                        if (!new File(fileUrl).exists()) {
                            return null;
                        }
                        if (isVideo) {
                            String img_name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            String file_size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                            String data_added = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                            // Unlike getVideoItem, duration and the other columns are read without
                            // a guard, so a failing read propagates after the cursor is closed.
                            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                            FileItem item = new FileItem(fileUrl, img_name, (int) duration, width, height, file_size, data_added);
                            item.setType(FileItem.Type.Video);
                            return item;
                        } else {
                            String img_name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                            String file_size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                            String data_added = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                            // Images carry a duration of 0.
                            FileItem item = new FileItem(fileUrl, img_name, 0, width, height, file_size, data_added);
                            item.setType(FileItem.Type.Image);
                            return item;
                        }
                    }
                }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Returns false only when the query yields no cursor. Otherwise it returns true, even for an
     * empty table, after reading each row's name, size, date and dimensions into locals.
     */
    @SuppressLint("Range")
    public final boolean scanGallery(FragmentActivity context) {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        // Sorting DATE_ADDED descending puts the newest images first.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " desc";
        Cursor cursor = context.getContentResolver().query(mImageUri, projection, null, null, sortOrder);
        if (cursor == null) {
            return false;
        }
        try {
        if (cursor.getCount() != 0) {
            // A fresh cursor sits before the first row, so moveToNext visits every row, starting
            // with the first.
            while (cursor.moveToNext()) {
                String fileUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                // Rows whose file is missing on disk are skipped rather than ending the scan.
                if (!new File(fileUrl).exists()) {
                    continue;
                }

                String img_name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                String file_size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                String date_added = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
            }
        }
        } finally {
            cursor.close();
        }
        return true;
    }
}
