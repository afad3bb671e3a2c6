package com.quarorel.swing.plaf;

import com.quarorel.swing.GradientPanel;
import com.quarorel.swing.TitlePanel;
import com.quarorel.swing.UIUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * One shared UI instance serves all title panels. The layoutUI and prepareUI methods are also
 * called from outside this class.
 */
public class TitlePanelUI extends BasicPanelUI {

	/** the instance to be returned */
	static TitlePanelUI instance = new TitlePanelUI();

	/** whether the colors are installed */
	static boolean setupDone = false;

	public static ComponentUI createUI(JComponent c) {
		if (!setupDone) {
			setupDone = true;
			installColorUI();
		}

		return instance;
	}

	/**
	 * This removes the header panel's children, including the label and glue that layoutUI added.
	 */
	public void uninstallUI(JComponent c) {
		// remove the stuff
		((TitlePanel)c).getPanel().removeAll();
	}

	public static void installColorUI() {
		// install the base colors
		UIUtils.put("TitlePanel.borderColor", "controlShadow");
		UIUtils.put("TitlePanel.borderHighlightColor", "controlHighlight");
		UIUtils.put("TitlePanel.foreground", "controlHighlight");
		UIUtils.put("TitlePanel.font", "Panel.font");
		UIUtils.put(
			"TitlePanel.labelInsets",
			BorderFactory.createEmptyBorder(3, 3, 3, 3));
		// The color is read when this border is created, so the borderColor entry above must be
		// put first.
		UIUtils.put(
			"TitlePanel.border",
			BorderFactory.createLineBorder(UIManager.getColor("TitlePanel.borderColor"), 1));
		UIUtils.put("TitlePanel.gradientStart", "activeCaptionBorder");
		UIUtils.put("TitlePanel.gradientEnd", "Panel.background");
		UIUtils.put(
			"TitlePanel.gradientOrientation",
			new Integer(GradientPanel.HORIZONTAL));
	}

	/** layout it (also used from outside!) */
	public void layoutUI(TitlePanel p) {

		// define, what is in there
		JLabel headLabel = p.getLabel();
		GradientPanel headPanel = p.getPanel();

		// build the header
		headPanel.setLayout(new BoxLayout(headPanel, BoxLayout.LINE_AXIS));
		headPanel.add(headLabel);
		headPanel.add(Box.createHorizontalGlue());
		p.add(headPanel, BorderLayout.PAGE_START);
	}

	/** prepare the colors, fonts and borders */
	public void prepareUI(TitlePanel p) {

		// define, what is in there
		JLabel headLabel = p.getLabel();
		GradientPanel headPanel = p.getPanel();

		// prepare the head label
		headLabel.setForeground(UIManager.getColor("TitlePanel.foreground"));
		headLabel.setFont(UIManager.getFont("TitlePanel.font"));

		// prepare the head panel
		headPanel.setBorder(
			BorderFactory.createCompoundBorder(
				getDefaultHeadPanelBorder(),
				UIManager.getBorder("TitlePanel.labelInsets")));
		headPanel.setStartColor(UIManager.getColor("TitlePanel.gradientStart"));
		headPanel.setEndColor(UIManager.getColor("TitlePanel.gradientEnd"));
		headPanel.setOrientation(UIManager.getInt("TitlePanel.gradientOrientation"));

		p.setBorder(UIManager.getBorder("TitlePanel.border"));
	}

	/** this is for the head */
	private HeadPanelBorder headPanelBorder = new HeadPanelBorder();
	public HeadPanelBorder getDefaultHeadPanelBorder() {
		return headPanelBorder;
	}

	protected class HeadPanelBorder extends AbstractBorder {

		/** paint it, what else to say */
		public void paintBorder(
			Component c,
			Graphics g,
			int x,
			int y,
			int width,
			int height) {

			// make x and y working correctly
			g.translate(x, y);

			// the borders
			Color old = g.getColor();

			g.setColor(UIManager.getColor("TitlePanel.borderHighlightColor"));
			g.drawLine(0, 0, 0, height); // left
			g.drawLine(0, 0, width, 0); // top

			// only draw the bottom line, when there is content
			if (((TitlePanel)c.getParent()).getContent() != null) {

				g.setColor(UIManager.getColor("TitlePanel.borderColor"));
				g.drawLine(0, height - 1, width, height - 1); // bottom

			}

			// reset changed stuff
			g.setColor(old);
			g.translate(-x, -y);
		}

		/**
		 * This Insets object is shared and returned as is, so callers must not modify it.
		 */
		Insets i = new Insets(1, 1, 1, 1);
		/** which dimensions have I ? */
		public Insets getBorderInsets(Component c) {
			return i;
		}

		/** get the reserved space */
		public Insets getBorderInsets(Component c, Insets insets) {

			insets.bottom = 1;
			insets.right = 1;
			insets.top = 1;
			insets.left = 1;

			return insets;
		}
	}
}
