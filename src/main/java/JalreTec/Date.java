/*
 * Holds a calendar date as three boxed public fields (month 1 to 12, day and year), built from
 * today's date, from three ints or from a three-element Vector. gt orders dates by year, then
 * month, then day. changeDay steps one day forward or back, rolling over months and years. print
 * formats the date as MM/DD/YYYY. Methods replace the fields with new Integer objects rather than
 * changing them in place.
 */
package JalreTec;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

/*	Utility Date Class holding a month,
	day and year.
*/

public class Date
implements Serializable
{

	//	data


	public final int UP = 1;
	/**
	 * These are instance constants, so callers reach them through a Date object.
	 */
	public final int DOWN = 2;


	public Integer	fMonth;
	public Integer	fDay;
	public Integer	fYear;

	//	structors


	public Date() {
		// Uses today's date in the default time zone and locale.
		Calendar	cal = new GregorianCalendar();

		//----	Calendar months go 0-11, ours go 1-12.

		fMonth	= new Integer(1 + cal.get(Calendar.MONTH));
		fDay	= new Integer(cal.get(Calendar.DAY_OF_MONTH));
		fYear	= new Integer(cal.get(Calendar.YEAR));
	}

	/**
	 * No range check is made; any ints are stored as given.
	 */
	public Date(int aMonth, int aDay, int aYear) {
		fMonth	= new Integer(aMonth);
		fDay	= new Integer(aDay);
		fYear	= new Integer(aYear);
	}

    public Date(Vector v) {
        // A Vector of the wrong size is reported on standard output, and all three fields stay
        // null.
        if(v.size() != 3) {
            System.out.println("Invalid Vector size in Date()");
            return;
        }

        // The elements must be Integers in month, day, year order; any other type throws
        // ClassCastException.
        fMonth = (Integer)v.get(0);
        fDay = (Integer)v.get(1);
        fYear = (Integer)v.get(2);
    }

	/**
	 * The test is strictly later, so equal dates give false. Example: 3/5/2020 against 3/4/2020 is
	 * true, against 3/5/2020 is false, and against 4/1/2019 is true on the year alone.
	 */
	public boolean gt(Date aDate) {

		//	returns 	true if containing
		//				date occurs after
		//				parameter date, false
		//				otherwise

		if(fYear.intValue() > aDate.fYear.intValue())
			return true;

		// Months are compared only when the years are equal, and days only when the months are
		// equal. An earlier year falls through to the final false.
		if(fYear.intValue() == aDate.fYear.intValue()) {

			if(fMonth.intValue() > aDate.fMonth.intValue()) {
				return true;
			}

			else if(fMonth.intValue() == aDate.fMonth.intValue()) {

				if(fDay.intValue() > aDate.fDay.intValue())
					return true;
				
				return false;
			}
		}

		return false;
	}

	//	methods

	public void changeDay(int aFlag) {

		//	flag values are UP and DOWN, which are 1
		//	and 2 respectively

		if(UP == aFlag)	
			fDay = new Integer(fDay.intValue() + 1);
		else if(DOWN == aFlag)
			fDay = new Integer(fDay.intValue() - 1);
	//	Leap years are ignored; February always has 29 days.

		//	do thirty / thirty-one foreach month

		if( 1 == fMonth.intValue()) {
			// Stepping past a month's last day starts the next month at day 1. Example: 1/31/2020
			// up gives day 32, so the result is 2/1/2020. A flag other than UP or DOWN changes
			// nothing at all.
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(2);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				// Only January going down and December going up change the year. Example: 1/1/2020
				// down gives 12/31/2019.
				fYear = new Integer(fYear.intValue() - 1);
				fDay = new Integer(31);
				fMonth = new Integer(12);
			}
		} else if( 2 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 29) ) {
				fDay = new Integer(1);
				fMonth = new Integer(3);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fMonth = new Integer(1);
				fDay = new Integer(31);
			}
		} else if( 3 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(4);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				// Stepping back from March 1 lands on February 29 in every year.
				fDay = new Integer(29);
				fMonth = new Integer(2);
			}
		} else if( 4 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 30) ) {
				fDay = new Integer(1);
				fMonth = new Integer(5);
			}
			if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(31);
				fMonth = new Integer(3);
			}
		} else if( 5 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(6);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(30);
				fMonth = new Integer(4);
			}
		} else if( 6 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 30) ) {
				fDay = new Integer(1);
				fMonth = new Integer(7);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(31);
				fMonth = new Integer(5);
			}
		} else if( 7 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(8);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(30);
				fMonth = new Integer(6);
			}
		} else if( 8 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(9);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(31);
				fMonth = new Integer(7);
			}
		} else if( 9 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 30) ) {
				fDay = new Integer(1);
				fMonth = new Integer(10);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(31);
				fMonth = new Integer(8);
			}
		} else if( 10 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(11);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(30);
				fMonth = new Integer(9);
			}
		} else if( 11 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 30) ) {
				fDay = new Integer(1);
				fMonth = new Integer(12);
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(31);
				fMonth = new Integer(10);
			}
		} else if( 12 == fMonth.intValue()) {
			if( (UP == aFlag) && (fDay.intValue() > 31) ) {
				fDay = new Integer(1);
				fMonth = new Integer(1);
				// Example: 12/31/2020 up gives 1/1/2021.
				fYear = new Integer(1 + fYear.intValue());
			} else if( (DOWN == aFlag) && (fDay.intValue() < 1) ) {
				fDay = new Integer(30);
				fMonth = new Integer(11);
			}
		}
	}


	/**
	 * Pads month and day to two digits but leaves the year as stored. Example: 3/7/2021 gives
	 * 03/07/2021, and a year of 99 gives 03/07/99.
	 */
	public String print() {
		String ret = "";

		if(fMonth.intValue() < 10)
			ret = ret + "0";
		ret = ret + fMonth.toString() + "/";

		if(fDay.intValue() < 10)
			ret = ret + "0";
		ret = ret + fDay.toString() + "/";
		ret = ret + fYear.toString();

		return ret;
	}

}
