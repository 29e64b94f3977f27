package com.lanlero.myrubab;

/**
 * One rhythm row: its label ("#n") and its name.
 */
public class WorldPopulationTabla {

	public WorldPopulationTabla(String label, String name) {
        this.label = label;
        this.name = name;
	}
	
	private String label;
	private String name;
	
	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}
}
