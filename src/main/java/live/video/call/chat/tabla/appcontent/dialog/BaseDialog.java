package live.video.call.chat.tabla.appcontent.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Common parent of DialogPreference and DialogTabla. It adds no members to DialogFragment.
 */
public class BaseDialog extends DialogFragment {
}
