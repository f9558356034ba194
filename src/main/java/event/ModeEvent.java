package event;

import tabla.model.ContentKind;

/**
 * Switches a list of the given kind into or out of edit mode.
 */
public class ModeEvent {
    public final ContentKind kind;
    public final boolean editMode;

    public ModeEvent(ContentKind kind, boolean editMode) {
        this.kind = kind;
        this.editMode = editMode;
    }

    public ModeEvent(ContentKind kind) {
        this(kind, false);
    }
}
