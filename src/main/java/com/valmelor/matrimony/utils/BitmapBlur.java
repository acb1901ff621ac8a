package com.valmelor.matrimony.utils;

import android.graphics.Bitmap;

/**
 * Box blur for notification images: the bitmap is scaled by scale, then each pixel becomes the
 * average of the pixels within radius of it, first along rows, then along columns.
 */
public class BitmapBlur {

    public static Bitmap blur(Bitmap source, float scale, int radius) {
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, false).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            pass(pixels, rows, y * width, 1, width, radius);
        }
        for (int x = 0; x < width; x++) {
            pass(rows, pixels, x, width, height, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages count pixels starting at start, step apart, over a window of radius on each side
     * (clamped at the edges).
     */
    private static void pass(int[] in, int[] out, int start, int step, int count, int radius) {
        for (int i = 0; i < count; i++) {
            long a = 0, r = 0, g = 0, b = 0;
            int n = 0;
            for (int j = Math.max(0, i - radius); j <= Math.min(count - 1, i + radius); j++) {
                int p = in[start + j * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                n++;
            }
            out[start + i * step] = (int) (((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n));
        }
    }
}
