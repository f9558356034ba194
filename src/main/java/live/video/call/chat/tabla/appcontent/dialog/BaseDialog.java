package live.video.call.chat.tabla.appcontent.dialog;

import A.d_2;

/**
 * Common parent of DialogPreference and DialogTabla. It adds no members to d_2.
 */
public class BaseDialog extends d_2 {
}
