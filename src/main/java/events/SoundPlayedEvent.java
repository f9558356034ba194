package events;

import tabla.model.TablaStroke;

/**
 * Posted each time a stroke's sound starts.
 */
public class SoundPlayedEvent {
    public final TablaStroke stroke;

    public SoundPlayedEvent(TablaStroke stroke) {
        this.stroke = stroke;
    }
}
