package com.quarorel.swing.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

/** Specific UI class for the buttons in the toolbar.
 * It paints a flat button: nothing at rest, a filled and outlined
 * button on rollover, and a shaded one when pressed.
 * The static methods are shared with {@link MetalToolBarToggleButtonUI}.
 */
public class MetalToolBarButtonUI extends MetalButtonUI {

	/** The shared instance returned by the factory method. */
	private static MetalToolBarButtonUI INSTANCE = new MetalToolBarButtonUI();

	/** Returns the shared instance. */
	public static ComponentUI createUI(JComponent c) {
		return INSTANCE;
	}

	public void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		installFlatDefaults(b);
	}

	public void update(Graphics g, JComponent c) {
		paintRollover(g, (AbstractButton)c);
		paint(g, c);
	}

	protected void paintButtonPressed(Graphics g, AbstractButton b) {
		paintPressed(g, b);
	}

	/** Turns rollover on, lets the parent show through, and swaps the
	 * look-and-feel border for an empty one of the same size. All of
	 * them are UI properties, so the look-and-feel's UI puts its own
	 * back when the button leaves the toolbar.
	 */
	static void installFlatDefaults(AbstractButton b) {
		LookAndFeel.installProperty(b, "rolloverEnabled", Boolean.TRUE);
		LookAndFeel.installProperty(b, "opaque", Boolean.FALSE);
		Border border = b.getBorder();
		if (border instanceof UIResource) {
			b.setBorder(new BorderUIResource.EmptyBorderUIResource(
				border.getBorderInsets(b)));
		}
	}

	/** On rollover of an enabled button, the primary color with the
	 * dark shadow as outline; nothing otherwise.
	 */
	static void paintRollover(Graphics g, AbstractButton b) {
		if (b.isEnabled() && b.getModel().isRollover()) {
			g.setColor(MetalLookAndFeel.getPrimaryControl());
			g.fillRect(0, 0, b.getWidth()-1, b.getHeight()-1);
			g.setColor(MetalLookAndFeel.getPrimaryControlDarkShadow());
			g.drawRect(0, 0, b.getWidth()-1, b.getHeight()-1);
		}
	}

	/** Pressed or selected: the shadow over the whole area, outlined. */
	static void paintPressed(Graphics g, AbstractButton b) {
		g.setColor(MetalLookAndFeel.getPrimaryControlShadow());
		g.fillRect(0, 0, b.getWidth(), b.getHeight());
		g.setColor(MetalLookAndFeel.getPrimaryControlDarkShadow());
		g.drawRect(0, 0, b.getWidth()-1, b.getHeight()-1);
	}
}
