package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup that covers its activity's content. It is laid out on the first global layout of that
 * content, so show() may be called before the activity's window exists; later layouts only resize
 * it. The back key on its content dismisses it, and touches outside it are swallowed.
 */
public class DropdownPopup {
    /**
     * Told the anchor's size on each global layout, before the popup is resized.
     */
    public interface SizeListener {
        void onSizeChanged(int width, int height, DropdownPopup popup);
    }

    PopupWindow window;
    final View anchor;
    int width;
    int height;
    int offsetX;
    int offsetY;
    int gravity = Gravity.CENTER;
    int margin;
    /**
     * Set once the popup has been shown, after which a layout only refreshes its size.
     */
    boolean dirty;
    SizeListener sizeListener;
    private final Context context;
    private View contentView;
    private boolean focusable;

    public DropdownPopup(Context context) {
        this.context = context;
        this.anchor = ((Activity) context).findViewById(android.R.id.content);
    }

    public View getAnchor() {
        return anchor;
    }

    public void setLayout(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        contentView.setOnKeyListener(new PopupKeyListener(this));
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public View getContentView() {
        return contentView;
    }

    public void show() {
        window = new PopupWindow(contentView, width, height, focusable);
        window.setTouchInterceptor(new PopupTouchListener(this));
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
    }

    public void dismiss() {
        window.dismiss();
    }

    void layoutPopup(int width, int height, View anchor, int offsetX, int offsetY, int gravity, int margin) {
        window.setWidth(width - 2 * margin);
        window.setHeight(height - 2 * margin);
        window.showAtLocation(anchor, gravity, offsetX, offsetY);
        dirty = true;
    }

    void refresh() {
        window.update(offsetX, offsetY, width - 2 * margin, height - 2 * margin);
    }
}
