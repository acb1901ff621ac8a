// Stand-in for the floating action menu library's FloatingActionsMenu: a column whose first child
// is the menu's button. A click on it expands the menu (shows the other children) or collapses it
// (hides them), and the listener (b_2, its update listener under the obfuscated name) is told: b()
// on expanding, a() on collapsing.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {

    private boolean expanded;
    private b_2 listener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(v -> toggle());
        }
        showItems(false);
    }

    public void setOnFloatingActionsMenuUpdateListener(b_2 listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (!expanded) {
            expanded = true;
            showItems(true);
            if (listener != null) {
                listener.b();
            }
        }
    }

    public void collapse() {
        if (expanded) {
            expanded = false;
            showItems(false);
            if (listener != null) {
                listener.a();
            }
        }
    }

    private void showItems(boolean visible) {
        for (int index = 1; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public interface b_2 {

        void a();

        void b();
    }
}
