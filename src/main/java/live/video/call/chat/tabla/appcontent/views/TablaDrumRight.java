package live.video.call.chat.tabla.appcontent.views;

import android.content.Context;
import android.util.AttributeSet;

import tabla.model.TablaStroke;

/**
 * The right drum: played as the left one, with the right drum's strokes.
 */
public class TablaDrumRight extends TablaDrumLeft {
    public TablaDrumRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokes = new TablaStroke[] {TablaStroke.Tablar1, TablaStroke.Tablar2, TablaStroke.Tablar3};
    }
}
