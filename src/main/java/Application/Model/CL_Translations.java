/*
 * Reads a tab-separated resource once at class load, skipping lines that start with #. The first
 * remaining line is the header of language codes, and each later line is stored under the integer
 * in its first column. A lookup returns the cell in the code's header column.
 */
package Application.Model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Textes du programme dans ses 15 langues (translations.txt : une ligne par ID, une colonne par langue)
 */
public class CL_Translations {

	/**
	 * Must stay declared before m_texts, because static fields initialize in text order and a
	 * later null initializer would erase the header set by load.
	 */
	private static List<String> m_languages = null;
	private static final HashMap<Integer, String[]> m_texts = load();

	private static HashMap<Integer, String[]> load() {
		HashMap<Integer, String[]> texts = new HashMap<Integer, String[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				CL_Translations.class.getResourceAsStream("/translations.txt"), StandardCharsets.UTF_8))) {
			String sLine;
			while ((sLine = in.readLine()) != null) {
				if (sLine.startsWith("#")) continue;
				String[] columns = sLine.split("\t");
				if (m_languages == null) m_languages = Arrays.asList(columns);
				else texts.put(Integer.valueOf(columns[0]), columns);
			}
		} catch (IOException e) { e.printStackTrace(); }
		return texts;
	}

	public static String translateByID( int _iID , String _sLanguageCode ) {
		return m_texts.get(_iID)[m_languages.indexOf(_sLanguageCode)];
	}

}
