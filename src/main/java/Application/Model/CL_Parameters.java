/*
 * Keeps the settings in one Properties object built when the class loads, with the bundled
 * defaults as the fallback layer and the saved file, if present, overriding them key by key. Reads
 * give an empty string for unknown keys, and each write updates memory and then rewrites the whole
 * file.
 */
package Application.Model;

import Util.CL_Path;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Paramètres de l'application : ceux enregistrés dans le dossier du programme (iacompanion.properties),
 * lus par-dessus les valeurs par défaut livrées avec le programme (parameters.properties)
 */
public class CL_Parameters {

	private static final Path PATH_PARAMETERS = Paths.get(CL_Path.getDefault() + "iacompanion.properties");

	private static final Properties m_properties = load();

	private static Properties load() {
		Properties defaults = new Properties();
		// The defaults passed here are only a fallback for getProperty, and store writes only keys
		// held directly, so the saved file keeps values read from it plus later set calls, never
		// the bundled defaults.
		Properties properties = new Properties(defaults);
		try (Reader in = new InputStreamReader(CL_Parameters.class.getResourceAsStream("/parameters.properties"), StandardCharsets.UTF_8)) {
			defaults.load(in);
		} catch (IOException e) { e.printStackTrace(); }
		if (Files.exists(PATH_PARAMETERS)) {
			try (Reader in = Files.newBufferedReader(PATH_PARAMETERS, StandardCharsets.UTF_8)) {
				properties.load(in);
			} catch (IOException e) { e.printStackTrace(); }
		}
		return properties;
	}

	public static String get( String _sKey ) {
		return m_properties.getProperty(_sKey, "");
	}

	public static synchronized void set( String _sKey , String _sValue ) {
		m_properties.setProperty(_sKey, _sValue);
		try (Writer out = Files.newBufferedWriter(PATH_PARAMETERS, StandardCharsets.UTF_8)) {
			m_properties.store(out, "IACompanion");
		} catch (IOException e) { e.printStackTrace(); }
	}

}
