package IA;

import Constants.CL_Constants;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Client du serveur d'IA de l'éditeur : le code ESREF paie les unités d'IA (valable 90 jours),
 * le serveur relaie l'instruction au modèle nommé, ou dit ce qui reste sur le code (COUNT).
 * Réponse : unités restantes, jours restants, puis le texte de l'IA (une ligne chacun)
 */
public class CL_AI implements CL_Constants {

	private int m_iCount = 0;
	private int m_iDaysLeft = 0;
	private String m_sResponseText = "";

	public void AIonLine( String _sMethod , String _sAI , String _sFormat , String _sESREF , String _sInstruction ) {

		String sData = "AI=" + URLEncoder.encode(_sAI, StandardCharsets.UTF_8)
				+ "&FORMAT=" + URLEncoder.encode(_sFormat, StandardCharsets.UTF_8)
				+ "&ESREF=" + URLEncoder.encode(_sESREF, StandardCharsets.UTF_8)
				+ "&INSTRUCTION=" + URLEncoder.encode(_sInstruction, StandardCharsets.UTF_8);

		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(_sMethod.equals("GET") ? URL_AI + "?" + sData : URL_AI).openConnection();
			conn.setRequestMethod(_sMethod);
			if( !_sMethod.equals("GET") ) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(sData.getBytes(StandardCharsets.UTF_8));
				}
			}
			String[] lines = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n", 3);
			m_iCount = Integer.parseInt(lines[0].trim());
			m_iDaysLeft = Integer.parseInt(lines[1].trim());
			m_sResponseText = lines.length > 2 ? lines[2] : "";
		} catch (Exception e) {
			// Server not reached or answer not understood: no answer, no units
			m_iCount = 0;
		}
	}

	public int getCount() { return m_iCount; }
	public int getDaysLeft() { return m_iDaysLeft; }
	public String getResponseText() { return m_sResponseText; }

}
