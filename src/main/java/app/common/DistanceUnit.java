/*
 * Distance units with fixed conversion factors. Each toX method checks the receiving constant and
 * scales the value, returning it unchanged when the unit already matches or is UNKNOWN. getSymbol
 * gives the short symbol, and toString gives the lowercase label.
 */
package app.common;

public enum DistanceUnit {
	UNKNOWN("none"),
	MILES("miles"),
	FEET("feet"),
	KILOMETERS("kilometers"),
	METERS("meters");
	private String label;
	DistanceUnit(String label){
		this.label = label;
	}
	public double toFeet(double value){
		if (this == DistanceUnit.FEET){
			return value;
		}
		if (this == DistanceUnit.METERS){
			return  value * 3.28084;
		} else if (this == DistanceUnit.KILOMETERS){
			return value * 3280.84;
		}else if (this == DistanceUnit.MILES){
			// For example, MILES.toFeet(2) gives 10560.
			return value * 5280;
		}
		return value;
	}
	public double toKilometers(double value){
		if(this == DistanceUnit.KILOMETERS){
			return value;
		}
		if (this == DistanceUnit.MILES){
			return value * 1.60934;
		} else if (this == DistanceUnit.METERS){
			return value * 0.001;
		} else if (this == DistanceUnit.FEET){
			// The factors are rounded constants, so a round trip such as kilometres to miles and
			// back can drift slightly.
			return value * 0.0003048;
		}
		return value;
	}
	public double toMeters(double value){
		if(this == DistanceUnit.METERS){
			return value;
		}
		if (this == DistanceUnit.MILES){
			return value * 1609.34;
		} else if (this == DistanceUnit.KILOMETERS){
			return value * 1000;
		} else if (this == DistanceUnit.FEET){
			return value * 0.3048;
		}
		return value;
	}
	public double toMiles(double value){
		if (this == DistanceUnit.MILES){
			return value;
		}
		if (this == DistanceUnit.METERS){
			return value * 0.000621371;
		} else if (this == DistanceUnit.KILOMETERS){
			return value * 0.621371;
		} else if (this == DistanceUnit.FEET){
			return  value * 0.000189394;
		}
		return value;
	}
	public String getSymbol(){
		switch (this){
			case MILES:
				return "mi";
			case FEET:
				return "ft";
			case METERS:
				return "m";
			case KILOMETERS:
				return "km";
		}
		// UNKNOWN has no symbol and falls back to its label, "none".
		return this.toString();
	}
	@Override
	public String toString() {
		return label;
	}
}
