/*
 * Sets up a PgsToolBar with a grip border and a horizontal FillBoxLayout, and listens for children
 * being added and removed. Each added button gets a flat toolbar UI chosen by its type, and each
 * removed button gets its look-and-feel default back. ToolBarBorder reserves a wide leading inset
 * and draws short grip lines inside it, mirrored for right-to-left orientation.
 */
package com.quarorel.swing.plaf;

import com.quarorel.layout.FillBoxLayout;
import com.quarorel.swing.PgsToolBar;
import com.quarorel.swing.PopupButton;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class BasicPgsToolBarUI extends PanelUI implements PgsToolBarUI {

	private PgsToolBar toolBar;
	private ContainerListener containerListener;

	/**
	 * Returns a new instance for each component, because the toolbar and listener fields are state
	 * held per instance.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new BasicPgsToolBarUI();
	}

	public void installUI(JComponent c) {
		super.installUI(c);
		toolBar = (PgsToolBar)c;

		toolBar.setBorder(new ToolBarBorder());
		toolBar.setLayout(new FillBoxLayout(BoxLayout.LINE_AXIS, 1));

		// Created once and kept, so uninstallUI removes the same listener that was added.
		if (containerListener == null) {
			containerListener = new ToolBarContListener();
		}
		toolBar.addContainerListener(containerListener);
	}

	public void uninstallUI(JComponent c) {
		c.removeContainerListener(containerListener);
		super.uninstallUI(c);
	}

	protected void setToolBarUI (JComponent comp) {
		// PopupButton is tested first so it gets the popup UI ahead of the toggle and plain button
		// checks; any other component keeps its UI.
		if (comp instanceof PopupButton) {
			((PopupButton)comp).setUI(
				(ButtonUI)MetalToolBarPopupButtonUI.createUI(comp));
		} else if (comp instanceof JToggleButton) {
			((JToggleButton)comp).setUI(
				(ButtonUI)MetalToolBarToggleButtonUI.createUI(comp));
		} else if (comp instanceof JButton) {
			((JButton)comp).setUI(
				(ButtonUI)MetalToolBarButtonUI.createUI(comp));
		}
	}

	protected class ToolBarContListener implements ContainerListener {

		public void componentAdded (ContainerEvent e) {
			setToolBarUI((JComponent)e.getChild());
		}

		public void componentRemoved (ContainerEvent e) {
			JComponent c = (JComponent)e.getChild();
			// Only plain and toggle buttons are reset, to whatever UI the current look and feel
			// supplies for them.
			if (c instanceof JButton || c instanceof JToggleButton) {
				((AbstractButton)c).setUI((ButtonUI)UIManager.getUI(c));
			}
		}
	}

	public static class ToolBarBorder
		extends AbstractBorder
		implements UIResource, SwingConstants {

		public void paintBorder (Component c, Graphics g,
				int x, int y, int w, int h) {

			g.translate(x, y);

			// The grip lies in the leading inset: at the left, or at the right for right-to-left.
			int grip = c.getComponentOrientation().isLeftToRight() ? 2 : w - 5;
			// Example: w=100 right-to-left gives grip 95, so each 3-pixel line spans 95 to 97,
			// inside the 14-pixel right inset.
			x += grip;
			y += 3;
			// One line for every 2 pixels of height, keeping 5 pixels clear; h=30 gives 12 lines,
			// from y+3 to y+25.
			int loops = (h - 5) / 2;
			g.setColor(MetalLookAndFeel.getControlDarkShadow());
			for (int i = 0; i < loops; i++) {
				g.drawLine(x, y + (i * 2), x + 2, y + (i * 2));
			}

			// Undoes the offsets so that the translate below reverses the one at the start.
			x -= grip;
			y -= 3;
			g.translate(-x, -y);
		}

		public Insets getBorderInsets (Component c) {
			return getBorderInsets(c, new Insets(0, 0, 0, 0));
		}

		public Insets getBorderInsets (Component c, Insets newInsets) {
			newInsets.left = 2;
			newInsets.top = 2;
			newInsets.bottom = 2;
			newInsets.right = 2;

			// The 14-pixel inset goes on the leading side, where paintBorder draws the grip.
			if (c.getComponentOrientation().isLeftToRight()) {
				newInsets.left = 14;
			} else {
				newInsets.right = 14;
			}

			return newInsets;
		}
	}
}
