package Util;

import Constants.CL_Constants;

import java.text.ParseException;
import java.util.Date;

public class CL_DateUtility implements CL_Constants {

	/**
	 * Lit une date de la forme yyyyMMddHHmmss
	 */
	public static Date parseDate( String _sDate ) throws ParseException {
		// Text not in this 14-digit form throws ParseException.
		return DATEFORMATyyyyMMddHHmmss.parse(_sDate);
	}

}
