/*
 * Checks that convertDate_ByLang turns a stored stamp into each language's written form and
 * returns null for an unknown code.
 */
package Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.ParseException;

import org.junit.Test;

public class CL_DateformatTest {

	@Test
	public void aDateIsWrittenAsEachLanguageWritesIt() throws ParseException {
		assertEquals("29/07/2025 14:05:09", CL_Dateformat.convertDate_ByLang("20250729140509", "FRA"));
		// GBR is expected month first, 07/29, not day first.
		assertEquals("07/29/2025 14:05:09", CL_Dateformat.convertDate_ByLang("20250729140509", "GBR"));
		assertEquals("29-07-2025 14:05:09", CL_Dateformat.convertDate_ByLang("20250729140509", "NEE"));
		assertEquals("2025-07-29 14:05:09", CL_Dateformat.convertDate_ByLang("20250729140509", "POL"));
		assertNull(CL_Dateformat.convertDate_ByLang("20250729140509", "XXX"));
	}

	@Test(expected = ParseException.class)
	public void aDateNotInTheStoredFormIsRefused() throws ParseException {
		// This date is already in the French written form rather than the digits-only stored
		// stamp, so parsing fails.
		CL_Dateformat.convertDate_ByLang("29/07/2025", "FRA");
	}

}
