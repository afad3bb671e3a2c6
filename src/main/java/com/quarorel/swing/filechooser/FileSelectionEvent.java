package com.quarorel.swing.filechooser;

import java.io.File;
import java.util.EventObject;

/**
 * Tells a {@link FileSelectionListener} which file was selected.
 */
public class FileSelectionEvent extends EventObject {

	/** The selected file. */
	private File file;

	/** Constructor, with the source of the event and the selected file. */
	public FileSelectionEvent (Object source, File file) {
		super(source);
		this.file = file;
	}

	/** Returns the selected file. */
	public File getFile () {
		return file;
	}
}
