package tabla.model;

/**
 * Codes 1 to 12 do not follow declaration order, so read getValue rather than ordinal.
 */
public enum TablaStroke {
	Chant(12),
	Chimes(8),
	Crash(11),
	Fill(7),
	Gong(9),
	Gungru(10),
	Tablal1(1),
	Tablal2(2),
	Tablal3(3),
	Tablar1(4),
	Tablar2(5),
	Tablar3(6);
	
	
	private int value;
	private TablaStroke(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}

	/**
	 * The stroke with the given code, as a recording logs it.
	 */
	public static TablaStroke fromValue(int value) {
		for (TablaStroke stroke : values()) {
			if (stroke.value == value) {
				return stroke;
			}
		}
		throw new IllegalArgumentException("No stroke " + value);
	}

}
