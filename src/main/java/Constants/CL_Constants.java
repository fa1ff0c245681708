/*
 * Holds shared application constants: identity strings, web addresses, fonts, date patterns and
 * two file-system paths. Classes get unqualified access by implementing the interface, as the
 * dialog does when it uses FONT_ARIAL_PLAIN_12 and PATH_TEMP directly. Every field is created once
 * when the interface is initialized, so each Font and DateFormat is a single shared instance, and
 * the two paths keep whatever CL_Path.getDefault() returned at that moment.
 */
package Constants;

import Util.CL_Path;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

////////////////////////////////////////////////////////////////////////////////////
// CONSTANTES DE L'APPLICATION
////////////////////////////////////////////////////////////////////////////////////
public interface CL_Constants 
{

    public static final String VERSION                   = "2025.7.29";
    public static final String SOFTWARE                  = "IACompanion";
    /**
     * Same literal as the SOFTWARE query value inside URL_ADVERTISING below.
     */
    public static final String PREFIX1                   = "IC0";
    /**
     * Ends with an empty LANGUAGE query value, so callers append a language code to get a complete
     * address; the same holds for every other address here ending in "LANGUAGE=".
     */
    public static final String DEFAULT_AUTHOR_SITE       = "https://www.publisher.example/default.aspx?LANGUAGE=";
    public static final String DEFAULT_TELECHARGEMENT    = "https://www.publisher.example/freeware-windows-macintosh-linux-solaris-iacompanion/iacompanion.aspx?LANGUAGE=";

    /**
     * Every size uses one family and differs only in style and point size; java.awt.Font falls
     * back to a default family if this name is not installed.
     */
    public static final Font  FONT_ARIAL_PLAIN_10        = new Font("Arial Unicode MS", Font.PLAIN, 10);
    public static final Font  FONT_ARIAL_PLAIN_11        = new Font("Arial Unicode MS", Font.PLAIN, 11);
    public static final Font  FONT_ARIAL_PLAIN_12        = new Font("Arial Unicode MS", Font.PLAIN, 12);
    public static final Font  FONT_ARIAL_PLAIN_13        = new Font("Arial Unicode MS", Font.PLAIN, 13);
    public static final Font  FONT_ARIAL_PLAIN_14        = new Font("Arial Unicode MS", Font.PLAIN, 14);
    public static final Font  FONT_ARIAL_PLAIN_16        = new Font("Arial Unicode MS", Font.PLAIN, 16);
    public static final Font  FONT_ARIAL_PLAIN_32        = new Font("Arial Unicode MS", Font.PLAIN, 32);
    public static final Font  FONT_ARIAL_PLAIN_62        = new Font("Arial Unicode MS", Font.PLAIN, 62);
    public static final Font  FONT_ARIAL_BOLD_11         = new Font("Arial Unicode MS", Font.BOLD, 11);
    public static final Font  FONT_ARIAL_BOLD_12         = new Font("Arial Unicode MS", Font.BOLD, 12);
    public static final Font  FONT_ARIAL_BOLD_13         = new Font("Arial Unicode MS", Font.BOLD, 13);
    public static final Font  FONT_ARIAL_BOLD_14         = new Font("Arial Unicode MS", Font.BOLD, 14);
    public static final Font  FONT_ARIAL_BOLD_16         = new Font("Arial Unicode MS", Font.BOLD, 16);
    public static final Font  FONT_ARIAL_BOLD_18         = new Font("Arial Unicode MS", Font.BOLD, 18);
    public static final Font  FONT_ARIAL_BOLD_20         = new Font("Arial Unicode MS", Font.BOLD, 20);
    public static final Font  FONT_ARIAL_BOLD_24         = new Font("Arial Unicode MS", Font.BOLD, 24);
    public static final Font  FONT_ARIAL_BOLD_32         = new Font("Arial Unicode MS", Font.BOLD, 32);
    public static final Font  FONT_ARIAL_BOLD_48         = new Font("Arial Unicode MS", Font.BOLD, 48);

    public static final Font  FONT_COURIER_PLAIN_12      = new Font("Courier", Font.PLAIN, 12);

    /**
     * HH is the 0-23 hour, so two in the afternoon formats as 14:00 and 14:00:00, not 02:00.
     */
    public static final DateFormat DATEFORMATHHmm           = new SimpleDateFormat("HH:mm");
    public static final DateFormat DATEFORMATHHmmss         = new SimpleDateFormat("HH:mm:ss");
    
    public static final DateFormat DATEFORMATMMyyyy         = new SimpleDateFormat("MMyyyy");
    
    /**
     * The ddMM variants put the day before the month, so for the same moment the two strings
     * differ whenever the day number is not the month number, and parsing with the other pattern
     * reads the day as the month.
     */
    public static final DateFormat DATEFORMATyyyyMMdd       = new SimpleDateFormat("yyyyMMdd");
    public static final DateFormat DATEFORMATyyyyddMM       = new SimpleDateFormat("yyyyddMM");
    
    /**
     * Slash-separated forms come in month-first (MM/dd) and day-first (dd/MM) order; the HH:mm and
     * HH:mm:ss extensions below keep the same pairing.
     */
    public static final DateFormat DATEFORMATMMddyyyy       = new SimpleDateFormat("MM/dd/yyyy");
    public static final DateFormat DATEFORMATddMMyyyy       = new SimpleDateFormat("dd/MM/yyyy");

    public static final DateFormat DATEFORMATMMddyyyyHHmm   = new SimpleDateFormat("MM/dd/yyyy HH:mm");
    public static final DateFormat DATEFORMATddMMyyyyHHmm   = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    public static final DateFormat DATEFORMATMMddyyyyHHmmss = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    public static final DateFormat DATEFORMATddMMyyyyHHmmss = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Fixed-width digit stamps: with yyyyMMdd order the strings sort in time order as plain text,
     * which the yyyyddMM forms do not.
     */
    public static final DateFormat DATEFORMATyyyyMMddHHmm   = new SimpleDateFormat("yyyyMMddHHmm");
    public static final DateFormat DATEFORMATyyyyddMMHHmm   = new SimpleDateFormat("yyyyddMMHHmm");

    public static final DateFormat DATEFORMATyyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final DateFormat DATEFORMATyyyyddMMHHmmss = new SimpleDateFormat("yyyyddMMHHmmss");

    public static final String URL_DOWNLOADS             = "https://www.publisher.example/downloads.aspx?LANGUAGE=";
    public static final String URL_EUROPESOFTWARES       = "https://www.publisher.example/default.aspx?LANGUAGE=";
    public static final String URL_SOFTWARE              = "https://www.publisher.example/free-software-windows-macintosh-linux-solaris-iacompanion/iacompanion.aspx?LANGUAGE=";
    public static final String URL_SUPPORT               = "https://e-commerce-support.publisher.example/default.aspx?LANGUAGE=";
    public static final String URL_ADVERTISING           = "https://redirections.publisher.example/redirections.aspx?SOFTWARE=IC0&LANGUAGE=";
    public static final String URL_TRANSLATE             = "https://www.publisher.example/translation-international-artificial-intelligence/ia_translation.aspx?LANGUAGE=";
    /**
     * These two addresses contain no LANGUAGE query parameter.
     */
    public static final String URL_AI                    = "https://www.publisher.example/AI/ai.aspx";
    /**
     * Remote text file whose name matches the local PATH_UPGRADE file below.
     */
    public static final String URL_UPGRADE               = "https://www.publisher.example/UPGRADE/iacompanion.txt";
    /**
     * CL_Path.getDefault() is joined with no separator added, so this is only a valid path when
     * that value already ends with one; being a static final string, it does not follow later
     * changes to the default path.
     */
    public static final String PATH_UPGRADE              = CL_Path.getDefault() +  "Upgrade/iacompanion.txt";
    /**
     * Directory prefix with a trailing slash; the dialog appends the IMAGE parameter to it to
     * locate its picture.
     */
    public static final String PATH_TEMP                 = CL_Path.getDefault() +  "Temp/";

}
