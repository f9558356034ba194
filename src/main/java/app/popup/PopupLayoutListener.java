/*
 * Keeps a DropdownPopup in step with its anchor's size. On each global layout it copies the
 * anchor's width and height into the popup and reports them to the size listener. It then either
 * refreshes a dirty popup directly, or, when a window exists, lays the window out again from the
 * stored anchor, offsets, gravity and margin before refreshing.
 */
package app.popup;

import android.view.ViewTreeObserver;

class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DropdownPopup popup;

    PopupLayoutListener(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public void onGlobalLayout() {
        this.popup.width = this.popup.getAnchor().getWidth();
        this.popup.height = this.popup.getAnchor().getHeight();
        if (this.popup.sizeListener != null) {
            this.popup.sizeListener.onSizeChanged(this.popup.width, this.popup.height, this.popup);
        }
        // A dirty popup is refreshed and returns early, skipping the layoutPopup call below.
        if (this.popup.dirty) {
            this.popup.refresh();
            return;
        }
        if (this.popup.window != null) {
            this.popup.layoutPopup(this.popup.width, this.popup.height, this.popup.anchor,
                    this.popup.offsetX, this.popup.offsetY, this.popup.gravity, this.popup.margin);
            this.popup.refresh();
        }
    }
}
