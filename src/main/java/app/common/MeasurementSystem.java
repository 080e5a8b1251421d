/*
 * Names a system of measurement, parses it from text, and maps it to a DistanceUnit, a GraphQL
 * SystemOfMeasurement value and a distance conversion. US and IMPERIAL behave the same in every
 * mapping.
 */
package app.common;

import com.calbenex.net.graphql.type.SystemOfMeasurement;

public enum MeasurementSystem {
  SI("SI"),
  US("US"),
  IMPERIAL("IMPERIAL"),
  UNKNOWN("UNKNOWN");
  private String label;
  MeasurementSystem(String label){
    this.label = label;
  }
  /**
   * valueOf is exact and case-sensitive, so null, "si" or any unmatched text falls back to SI, not
   * UNKNOWN.
   */
  public static MeasurementSystem parse(String measurement) {
    try{
      return MeasurementSystem.valueOf(measurement);
    }catch (Exception e){
      return SI;
    }
  }

    /**
     * The input is taken as kilometres. SI returns it unchanged, US and IMPERIAL convert it to
     * miles so 10 becomes 6.21371, and UNKNOWN gives 0.0.
     */
    public double convertDistance(double value){
	switch (this){
	  case SI:
	          return DistanceUnit.KILOMETERS.toKilometers(value);
	  case US:
	  case IMPERIAL:
	          return DistanceUnit.KILOMETERS.toMiles(value);
	  default:
	          return 0.0;
	}
    }
    public SystemOfMeasurement toSystemOfMeasurement(){
      switch (this){
        case US:
        case IMPERIAL:
              return SystemOfMeasurement.IMPERIAL;
        case SI:
            return SystemOfMeasurement.SI;
        default:
            return SystemOfMeasurement.UNKNOWN__;
      }
    }
      public DistanceUnit getDistanceUnit(){
        switch (this){
          case US:
            case IMPERIAL:
              return DistanceUnit.MILES;
              case SI:
            return DistanceUnit.KILOMETERS;
            default:
                return DistanceUnit.UNKNOWN;
          }
      }
	@Override
	public String toString(){
      return label;
	}
}
