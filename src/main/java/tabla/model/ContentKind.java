/*
 * The four content kinds, with codes counting up from zero.
 */
package tabla.model;

public enum ContentKind {
	RECORD(0),
    LESSON(1),
    LOOP(2),
    SONG(3);

    private int value;
    private ContentKind(int value) {
    	this.value = value;
    }
    
    
}
