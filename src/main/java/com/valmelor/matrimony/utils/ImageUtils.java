package com.valmelor.matrimony.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

/**
 * Loads picked photos scaled down to a bound and turns them upright from the EXIF orientation of
 * their file. A source may be a file path or a file Uri string.
 */
public class ImageUtils {

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        return decode(path, reqWidth, reqHeight);
    }

    public static Bitmap loadScaledBitmap(String path, int reqWidth, int reqHeight) {
        return decode(path, reqWidth, reqHeight);
    }

    public static Bitmap resize(String path, int reqWidth, int reqHeight) {
        return decode(path, reqWidth, reqHeight);
    }

    public static Bitmap decodeScaled(String uri, int reqWidth, int reqHeight) {
        return decode(uri, reqWidth, reqHeight);
    }

    public static Bitmap rotateIfRequired(String path, Bitmap bitmap) throws IOException {
        return rotate(path, bitmap);
    }

    public static Bitmap rotateIfNeeded(String path, Bitmap bitmap) throws IOException {
        return rotate(path, bitmap);
    }

    public static Bitmap applyExifRotation(String path, Bitmap bitmap) throws IOException {
        return rotate(path, bitmap);
    }

    public static Bitmap correctOrientation(String path, Bitmap bitmap) throws IOException {
        return rotate(path, bitmap);
    }

    public static Bitmap fixOrientation(String path, Bitmap bitmap) throws IOException {
        return rotate(path, bitmap);
    }

    public static Bitmap transform(String path, Bitmap bitmap) throws IOException {
        return rotate(path, bitmap);
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps both sides at or above the
     * requested ones; null when the file can't be decoded.
     */
    private static Bitmap decode(String source, int reqWidth, int reqHeight) {
        String path = toPath(source);
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outHeight / (sampleSize * 2) >= reqHeight && options.outWidth / (sampleSize * 2) >= reqWidth) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap rotate(String source, Bitmap bitmap) throws IOException {
        String path = toPath(source);
        if (path == null || bitmap == null) {
            return bitmap;
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static String toPath(String source) {
        if (source != null && source.startsWith("file:")) {
            return Uri.parse(source).getPath();
        }
        return source;
    }
}
