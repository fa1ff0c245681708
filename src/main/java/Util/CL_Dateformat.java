/*
 * Builds date formatters: fixed patterns for times and for compact digit-only stamps, plus
 * day/month-order patterns chosen by reading the DATEFORMAT_IS_FR parameter through CL_Parameters
 * on each call. Two language-keyed methods render either a parsed date string (via
 * CL_DateUtility.parseDate) or the current time, in a pattern picked from a three-letter code.
 * Every method builds a new SimpleDateFormat per call, so no formatter instance is shared between
 * callers.
 */
package Util;

import Application.Model.CL_Parameters;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CL_Dateformat {

    public static DateFormat getHHmm() {
        return new SimpleDateFormat("HH:mm");
    }

    public static DateFormat getHHmmss() {
        return new SimpleDateFormat("HH:mm:ss");
    }
    
    public static DateFormat getMMyyyy() {
        return new SimpleDateFormat("MMyyyy");
    }
 
    public static DateFormat getddMMyyyy() {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing (null) or
        // other value selects month-first order; day 3 of month 4 prints as 03/04 when true and
        // 04/03 otherwise.
        if (Boolean.parseBoolean(CL_Parameters.get("DATEFORMAT_IS_FR"))) {
            return new SimpleDateFormat("dd/MM/yyyy");
        } else {
            return new SimpleDateFormat("MM/dd/yyyy");
        }
    }

    public static DateFormat getddMMyyyyHHmm() {
        // Same DATEFORMAT_IS_FR switch as the date-only getter, with hours and minutes appended.
        if (Boolean.parseBoolean(CL_Parameters.get("DATEFORMAT_IS_FR"))) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm");
        } else {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm");
        }
    }

    public static DateFormat getddMMyyyyHHmmss() {
        // Same switch again, with seconds added; the parameter is re-read on every call, so a
        // change applies to the next formatter built.
        if (Boolean.parseBoolean(CL_Parameters.get("DATEFORMAT_IS_FR"))) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        } else {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        }
    }

    public static DateFormat getyyyyMMdd() {
        // Fixed-width digits with the year first, so strings from this pattern sort in time order.
        return new SimpleDateFormat("yyyyMMdd");
    }

    public static DateFormat getyyyyMMddHHmm() {
        return new SimpleDateFormat("yyyyMMddHHmm");
    }

    public static DateFormat getyyyyMMddHHmmss() {
        return new SimpleDateFormat("yyyyMMddHHmmss");
    }

    /**
     * Parses _sdt with CL_DateUtility.parseDate, whose ParseException propagates, then matches
     * _sLang exactly and case-sensitively against the codes below. Most codes use day-first
     * slashes; GBR, CHI, JAP and COR are month-first, NEE uses dashes, and POL is year-first. A
     * null _sLang throws NullPointerException at the first equals, after parsing.
     */
    public static String convertDate_ByLang(String _sdt, String _sLang) throws ParseException {
        // recupère la date
        Date dt = CL_DateUtility.parseDate(_sdt);

        // va retourner la date selon la langue
        if (_sLang.equals("FRA")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("DEU")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("GBR")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("ITA")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("ESP")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("NEE")) {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("ARA")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("GRE")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("POR")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("POL")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dt);
        } else if (_sLang.equals("CHI")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("JAP")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("COR")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("RUS")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("SUE")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        }

        // An unmatched code, including a different letter case such as "fra", falls through to
        // null, so callers must handle a null result.
        return null;
    }
    
    /**
     * Applies the same code-to-pattern table as convertDate_ByLang to the current time; it
     * declares ParseException but parses nothing.
     */
    public static String getNow_ByLang(String _sLang) throws ParseException {
        // recupère la date
        Date dt = new Date();

        // va retourner la date selon la langue
        if (_sLang.equals("FRA")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("DEU")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("GBR")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("ITA")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("ESP")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("NEE")) {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("ARA")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("GRE")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("POR")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("POL")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dt);
        } else if (_sLang.equals("CHI")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("JAP")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("COR")) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("RUS")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        } else if (_sLang.equals("SUE")) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dt);
        }

        // An unmatched code returns null here as well.
        return null;
    }
}
