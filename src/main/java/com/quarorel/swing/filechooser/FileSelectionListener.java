package com.quarorel.swing.filechooser;

/**
 * Listener notified when the user selects a file.
 */
public interface FileSelectionListener {

	/** Called, when a file is selected. */
	void fileSelected (FileSelectionEvent evt);
}
