package Bean;

/**
 * Une langue du programme : position dans la liste, code et nom écrit dans cette langue
 */
public class CL_BeanLanguage {

	private int m_iID = 0;
	private String m_sCode = null;
	private String m_sCountry = null;

	public CL_BeanLanguage( int _iID , String _sCode , String _sCountry ) {
		m_iID = _iID;
		m_sCode = _sCode;
		m_sCountry = _sCountry;
	}

	public int getID() { return m_iID; }
	public String getCode() { return m_sCode; }
	public String getCountry() { return m_sCountry; }

}
