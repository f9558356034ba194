package live.video.call.chat.tabla.appcontent.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

/**
 * The left drum. A touch down on its skin plays its centre, middle ring or rim stroke by the
 * distance from the centre, in thirds of the radius; a transparent pixel plays nothing and the
 * touch passes on.
 */
public class TablaDrumLeft extends AppCompatImageView {
    /**
     * Centre, middle ring and rim strokes of this drum.
     */
    protected TablaStroke[] strokes = {TablaStroke.Tablal1, TablaStroke.Tablal2, TablaStroke.Tablal3};

    public TablaDrumLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // The image fills the view (fitXY), so view coordinates scale straight to its pixels.
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        float x = event.getX() * bitmap.getWidth() / getWidth();
        float y = event.getY() * bitmap.getHeight() / getHeight();
        if (SoundEffects.isTransparentAt(bitmap, x, y)) {
            return false;
        }
        float radius = bitmap.getWidth() / 2f;
        double distance = Math.hypot(x - radius, y - bitmap.getHeight() / 2f);
        SoundEffects.playSound(getContext(), strokes[Math.min((int) (3 * distance / radius), 2)]);
        return true;
    }
}
