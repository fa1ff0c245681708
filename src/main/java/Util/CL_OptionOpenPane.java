package Util;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

public class CL_OptionOpenPane {

	/**
	 * Affiche le sélecteur de fichier (titre, texte du bouton, dossier de départ : null pour celui par défaut)
	 * et retourne le fichier choisi, null si annulé
	 */
	public static File showOpenDialogFile( Component _parent , JFileChooser _chooser , String _sTitle , String _sText , File _directory ) {
		_chooser.setDialogTitle(_sTitle);
		_chooser.setCurrentDirectory(_directory);
		if( _chooser.showDialog(_parent, _sText) == JFileChooser.APPROVE_OPTION )
			return _chooser.getSelectedFile();
		return null;
	}

}
