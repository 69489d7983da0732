// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android, not served
// here): a loaded animation file. It keeps the file's bytes and reads the frame rate and frame
// count from the movie parameters of a (zlib-compressed protobuf) SVGA 2 file; the images and
// shapes are not decoded, as the renderer is not rebuilt.
package com.opensource.svgaplayer;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAVideoEntity {

    private final byte[] data;
    private int fps = 20;
    private int frames = 1;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
        readParams();
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    private void readParams() {
        byte[] movie = inflate(data);
        if (movie == null) {
            return;
        }
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (wire == 2) {
                int len = (int) varint(movie, pos);
                if (field == 2) {
                    readMovieParams(movie, pos[0], pos[0] + len);
                    return;
                }
                pos[0] += len;
            } else if (!skip(movie, pos, wire)) {
                return;
            }
        }
    }

    private void readMovieParams(byte[] b, int start, int end) {
        int[] pos = {start};
        while (pos[0] < end) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (wire == 0 && (field == 3 || field == 4)) {
                int value = (int) varint(b, pos);
                if (field == 3 && value > 0) {
                    fps = value;
                } else if (field == 4 && value > 0) {
                    frames = value;
                }
            } else if (wire == 2) {
                pos[0] += (int) varint(b, pos);
            } else if (!skip(b, pos, wire)) {
                return;
            }
        }
    }

    private static boolean skip(byte[] b, int[] pos, int wire) {
        switch (wire) {
            case 0:
                varint(b, pos);
                return true;
            case 1:
                pos[0] += 8;
                return true;
            case 5:
                pos[0] += 4;
                return true;
            default:
                return false;
        }
    }

    private static long varint(byte[] b, int[] pos) {
        long value = 0;
        for (int shift = 0; shift < 64 && pos[0] < b.length; shift += 7) {
            byte x = b[pos[0]++];
            value |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                break;
            }
        }
        return value;
    }

    private static byte[] inflate(byte[] data) {
        if (data == null || data.length < 2 || (data[0] & 0xff) != 0x78) {
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
