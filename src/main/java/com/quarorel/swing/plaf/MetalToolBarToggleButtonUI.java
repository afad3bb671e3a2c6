package com.quarorel.swing.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;

/** Specific UI class for the toggle buttons in the toolbar.
 * It paints the flat look of {@link MetalToolBarButtonUI}; a selected
 * button is shaded like a pressed one.
 */
public class MetalToolBarToggleButtonUI extends MetalToggleButtonUI {

	/** The shared instance returned by the factory method. */
	private static MetalToolBarToggleButtonUI INSTANCE =
		new MetalToolBarToggleButtonUI();

	/** Returns the shared instance. */
	public static ComponentUI createUI(JComponent c) {
		return INSTANCE;
	}

	public void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		MetalToolBarButtonUI.installFlatDefaults(b);
	}

	public void update(Graphics g, JComponent c) {
		MetalToolBarButtonUI.paintRollover(g, (AbstractButton)c);
		paint(g, c);
	}

	protected void paintButtonPressed(Graphics g, AbstractButton b) {
		MetalToolBarButtonUI.paintPressed(g, b);
	}
}
