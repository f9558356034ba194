/*
 * Dismisses a DropdownPopup's window when Back is pressed and consumes that key; every other key
 * is left unhandled for the view.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {
    final DropdownPopup popup;

    PopupKeyListener(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.popup.window.dismiss();
            // Returning true marks Back as handled, so the view gets no further handling for this
            // key.
            return true;
        }
        return false;
    }
}
