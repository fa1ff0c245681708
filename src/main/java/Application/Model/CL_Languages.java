/*
 * Builds the language list from a fixed table of code and native-name pairs, using each pair's
 * table position as its ID. Both lookups rebuild the whole list on every call.
 */
package Application.Model;

import Bean.CL_BeanLanguage;

import java.util.ArrayList;

/**
 * Les 15 langues du programme, dans l'ordre du menu (l'ID est la position dans la liste)
 */
public class CL_Languages {

	private static final String[][] LANGUAGES = {
		{ "DEU", "Deutsch" }, { "GBR", "English" }, { "ESP", "Español" }, { "FRA", "Français" },
		{ "ITA", "Italiano" }, { "NEE", "Nederlands" }, { "POL", "Polski" }, { "POR", "Português" },
		{ "ARA", "العربية" }, { "CHI", "中文" }, { "JAP", "日本語" }, { "GRE", "Ελληνικά" },
		{ "RUS", "Русский" }, { "SUE", "Svenska" }, { "COR", "한국어" } };

	public static ArrayList<CL_BeanLanguage> selectAll() {
		ArrayList<CL_BeanLanguage> al = new ArrayList<CL_BeanLanguage>();
		for (int i = 0; i < LANGUAGES.length; i++) {
			al.add(new CL_BeanLanguage(i, LANGUAGES[i][0], LANGUAGES[i][1]));
		}
		return al;
	}

	public static CL_BeanLanguage selectByID( int _iID ) {
		// An ID outside 0 to 14 throws IndexOutOfBoundsException; for example, ID 3 gives FRA.
		return selectAll().get(_iID);
	}

	public static CL_BeanLanguage selectByCode( String _sCode ) {
		for (CL_BeanLanguage language : selectAll()) {
			// Matching is exact and case-sensitive, and an unknown code returns null.
			if (language.getCode().equals(_sCode)) return language;
		}
		return null;
	}

}
