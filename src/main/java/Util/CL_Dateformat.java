package Util;

import Application.Model.CL_Parameters;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CL_Dateformat {

    public static DateFormat getHHmm() {
        DateFormat catmp = new SimpleDateFormat("HH:mm");
        return catmp;
    }

    public static DateFormat getHHmmss() {
        DateFormat catmp = new SimpleDateFormat("HH:mm:ss");
        return catmp;
    }
    
    public static DateFormat getMMyyyy() {
        DateFormat catmp = new SimpleDateFormat("MMyyyy");
        return catmp;
    }
 
    public static DateFormat getddMMyyyy() {
        if (Boolean.parseBoolean(CL_Parameters.get("DATEFORMAT_IS_FR"))) {
            DateFormat catmp = new SimpleDateFormat("dd/MM/yyyy");
            return catmp;
        } else {
            DateFormat catmp = new SimpleDateFormat("MM/dd/yyyy");
            return catmp;
        }
    }

    public static DateFormat getddMMyyyyHHmm() {
        if (Boolean.parseBoolean(CL_Parameters.get("DATEFORMAT_IS_FR"))) {
            DateFormat catmp = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            return catmp;
        } else {
            DateFormat catmp = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            return catmp;
        }
    }

    public static DateFormat getddMMyyyyHHmmss() {
        if (Boolean.parseBoolean(CL_Parameters.get("DATEFORMAT_IS_FR"))) {
            DateFormat catmp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            return catmp;
        } else {
            DateFormat catmp = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            return catmp;
        }
    }

    public static DateFormat getyyyyMMdd() {
        DateFormat catmp = new SimpleDateFormat("yyyyMMdd");
        return catmp;
    }

    public static DateFormat getyyyyMMddHHmm() {
        DateFormat catmp = new SimpleDateFormat("yyyyMMddHHmm");
        return catmp;
    }

    public static DateFormat getyyyyMMddHHmmss() {
        DateFormat catmp = new SimpleDateFormat("yyyyMMddHHmmss");
        return catmp;
    }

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

        return null;
    }
    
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

        return null;
    }
}
