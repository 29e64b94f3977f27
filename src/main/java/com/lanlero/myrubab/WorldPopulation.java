/*
 * Holds one parsed note row for the list activities, set once by the constructor and read through
 * getters.
 */
package com.lanlero.myrubab;

/**
 * One note row held as ten strings.
 */
public class WorldPopulation {

	/**
	 * Arguments are positional and date and time come before note_body, so callers must keep this
	 * order or a value is stored under the wrong getter.
	 */
	public WorldPopulation(String ider, String created_by, String note_name,
			String date, String time, String note_body, String total_view,
			String status, String total_liked, String created_ph) {
		this.ider = ider;
        this.created_by = created_by;
        this.note_name = note_name;
		this.date = date;
		this.time = time;
        this.note_body = note_body;
		this.total_view = total_view;
		this.status = status;
		this.total_liked = total_liked;
		this.created_ph = created_ph;
	}
	
	private String created_by;
	private String date;
	private String time;
	private String note_name;
	private String total_view;
	private String status;
	private String total_liked;
	private String note_body;
	private String created_ph;
	/**
	 * The list activities always pass "1" here.
	 */
	private String ider;
	
	public String getNote_name() {
		return note_name;
	}
	public String getCreated_by() {
		return created_by;
	}
	public String getIder() {
		return ider;
	}

	public String getTotal_view() {
		return total_view;
	}

	public String getNote_body() {
		return note_body;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

    public String getStatus() {
        return status;
    }

	public String getTotal_liked() {
		return total_liked;
	}

	public String getCreated_ph() {
		return created_ph;
	}

}
