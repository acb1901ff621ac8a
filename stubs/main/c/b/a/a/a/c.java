// Stands in for the chat SDK's image loader: it sets a bitmap made by the subclass from the given
// data into an image view, off the main thread, showing the loading image meanwhile.
package c.b.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

public abstract class c {

    protected final Context context;
    protected final int imageSize;
    private boolean fadeIn = true;
    private int loadingImage;

    public c(Context context, int imageSize) {
        this.context = context;
        this.imageSize = imageSize;
    }

    protected abstract Bitmap a(Object data);

    public void a(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    public void a(int loadingImage) {
        this.loadingImage = loadingImage;
    }

    public void b(final Object data, final ImageView imageView) {
        if (data == null || imageView == null) {
            return;
        }
        if (loadingImage != 0) {
            imageView.setImageResource(loadingImage);
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return a(data);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                imageView.setImageBitmap(bitmap);
                if (fadeIn) {
                    imageView.setAlpha(0f);
                    imageView.animate().alpha(1f).setDuration(200);
                }
            }
        }.execute();
    }
}
