/*
 * Swallows touches that fall outside a DropdownPopup's recorded width and height, and any
 * outside-touch events, so they get no further handling; touches inside pass on.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final DropdownPopup popup;

    PopupTouchListener(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Bounds are exclusive at the top: with width 200, x 199 is inside and x 200 is outside.
        // Only ACTION_DOWN is tested, so a later move outside the bounds is not consumed here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= this.popup.width || y < 0 || y >= this.popup.height)) {
            return true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        return false;
    }
}
