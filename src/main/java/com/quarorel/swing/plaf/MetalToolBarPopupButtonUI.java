package com.quarorel.swing.plaf;

import com.quarorel.swing.PopupButton;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

/** Specific UI class for the popup buttons in the toolbar.
 * This means it paints a flat button and handles rollover correctly.
 */
public class MetalToolBarPopupButtonUI
	extends MetalToolBarToggleButtonUI
	implements MouseMotionListener {

	/** Returns a new instance: each button keeps its own arrow hover state. */
	public static ComponentUI createUI(JComponent c) {
		return new MetalToolBarPopupButtonUI();
	}
	
	/** Is the mouse above the arrow? */
	private boolean isAboveArrow = false;

	/** Here we add the MotionListener + call super */
	protected void installListeners(AbstractButton b) {
		super.installListeners(b);
		// Mouse motion is tracked so the arrow hover state can be updated as the pointer moves.
		b.addMouseMotionListener(this);
	}

	/** Removes the MotionListener + calls super */
	protected void uninstallListeners(AbstractButton b) {
		b.removeMouseMotionListener(this);
		super.uninstallListeners(b);
	}
	
	/** A good painter, has to refresh the buffer when wanted.
	 * So I do fill the button with some color, if it is
	 * active or has rollover or something.
	 * In case, it was enabled and has rollover, I draw the
	 * border, and possibly a line beside the arrow.
	 */
	public void update (Graphics g, JComponent c) {
		
		PopupButton b = (PopupButton)c;

		if (c.isOpaque() && b.isContentAreaFilled()) {
			g.setColor(c.getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}

		// The rollover fill is 1 px smaller than the button so that the outline drawn next covers
		// the last row and column.
		if (c.isEnabled() && b.getModel().isRollover()) {

			g.setColor(MetalLookAndFeel.getPrimaryControl());
			g.fillRect(0, 0, b.getWidth()-1, b.getHeight()-1);

			g.setColor(MetalLookAndFeel.getPrimaryControlDarkShadow());
			g.drawRect(0, 0, b.getWidth()-1, b.getHeight()-1);

			// only draw the line, when the action listener is set
			// and we are above the arrow
			if (b.getDefaultActionListener() != null && isAboveArrow) {

				// draw a line beside the icon
				int width = b.getWidth();
				Icon ico = b.getDropDownIcon();
				// The arrow region is the drop-down icon's width at the right edge; for a 60 px
				// button with an 8 px icon, x = 52.
				int x = width - ico.getIconWidth();
				g.drawLine(x, 0, x, b.getHeight()-1);
			}
		}

		// now, that the background is painted we are ready to paint baby
		super.paint(g, c);
	}

	/** When I'm pressed and the mouse is over the popup arrow, the
	 * button part and the arrow part are painted differently.
	 */
	protected void paintButtonPressed (Graphics g, AbstractButton b) {

		PopupButton d = (PopupButton)b;

		// When pressed over the arrow, only the arrow region is shaded and the button part stays
		// in the primary color.
		if (d.getDefaultActionListener() != null && isAboveArrow) {

			// So this one is a bit more perplex, because here some
			// Math is needed, to get the right size.

			// First the primary color for the button part
			int width = b.getWidth();
			Icon ico = d.getDropDownIcon();
			int x = width - ico.getIconWidth();

			g.setColor(MetalLookAndFeel.getPrimaryControl());
			g.fillRect(0, 0, x, b.getHeight());

			// Next the shadow for the arrow part
			g.setColor(MetalLookAndFeel.getPrimaryControlShadow());
			g.fillRect(x, 0, width - x, b.getHeight());

			// now a line to separate both
			g.setColor(MetalLookAndFeel.getPrimaryControlDarkShadow());
			g.drawLine(x, 0, x, b.getHeight() - 1);

		} else { // no default action or not above the arrow

			// just the shadow over the whole area
			g.setColor(MetalLookAndFeel.getPrimaryControlShadow());
			g.fillRect(0, 0, b.getWidth(), b.getHeight());

		}

		// Border
		g.setColor(MetalLookAndFeel.getPrimaryControlDarkShadow());
		g.drawRect(0, 0, b.getWidth()-1, b.getHeight()-1);
	}

	// we do not care what is dragged
	public void mouseDragged (MouseEvent e) {
	}

	/** Every move might cause a repaint, when the position of the mouse
	 * changes from outside to above the arrow.
	 */
	public void mouseMoved (MouseEvent e) {
		boolean aboveArrow = ((PopupButton)e.getSource()).isAboveArrow(e.getPoint());
		// A repaint happens only when the pointer crosses into or out of the arrow, not on every
		// move.
		if (aboveArrow != isAboveArrow) {
			isAboveArrow = aboveArrow;
			((PopupButton)e.getSource()).repaint();
		}
	}
}
