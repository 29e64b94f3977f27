package com.lanlero.myrubab;

/**
 * Two-field row. getRank and getClinic_location both return note_name, and getPopulation returns
 * created_by.
 */
public class WorldPopulationTabla {

	public WorldPopulationTabla(String created_by, String note_name) {
        this.created_by = created_by;
        this.note_name = note_name;
	}
	
	private String created_by;
	private String note_name;
	
	public String getRank() {
		return note_name;
	}

	public String getPopulation() {
		return created_by;
	}

	public String getClinic_location() {
		return note_name;
	}
}
