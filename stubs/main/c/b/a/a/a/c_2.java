// Stands in for the chat SDK's image loader: the loader app code subclasses to make each bitmap.
package c.b.a.a.a;

import android.content.Context;

public abstract class c_2 extends c {

    public c_2(Context context, int imageSize) {
        super(context, imageSize);
    }
}
