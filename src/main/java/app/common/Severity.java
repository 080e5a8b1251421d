/*
 * Severity levels from CRITICAL to NONE, each printing its own name through toString.
 */
package app.common;

public enum Severity {
	UNKNOWN("UNKNOWN"),
	CRITICAL("CRITICAL"),
	MEDIUM("MEDIUM"),
	LOW("LOW"),
	NONE("NONE")
	;
	private String label;
	Severity(String label){
		this.label = label;
	}
	@Override
	public String toString() {
		return label;
	}
}
