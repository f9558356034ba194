/*
 * The four library content filters, each paired with a numeric code.
 */
package tabla.model;

public enum ContentFilter {
	RECORD(1),
    LESSON(2),
    LOOPS(3),
    SONGS(4);
    
    private int value;
    private ContentFilter(int value) {
    	this.value = value;
    }
}
