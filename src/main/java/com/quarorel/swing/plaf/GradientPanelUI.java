package com.quarorel.swing.plaf;

import com.quarorel.swing.GradientPanel;
import com.quarorel.swing.UIUtils;

import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * One shared UI instance serves all gradient panels; the UIManager defaults are installed when the
 * first panel is created.
 */
public class GradientPanelUI extends BasicPanelUI {

	/** the instance to be returned */
	static GradientPanelUI instance = new GradientPanelUI();

	/** whether the colors are installed */
	static boolean setupDone = false;

	/**
	 * The setupDone flag is neither synchronized nor volatile, so this expects to be called on a
	 * single thread, normally the event dispatch thread.
	 */
	public static ComponentUI createUI(JComponent c) {
		if (!setupDone) {
			setupDone = true;
			instance.installColorUI();
		}

		return instance;
	}

	/** setup the color stuff */
	public void installColorUI() {
		// install the base colors
		UIUtils.put("GradientPanel.backgroundStartColor", "controlHighlight");
		UIUtils.put("GradientPanel.backgroundEndColor", "Panel.background");
		UIUtils.put("GradientPanel.foreground", "controlShadow");
		// CROSS means diagonal from top-left to bottom-right; see paint.
		UIUtils.put("GradientPanel.orientation",
				new Integer(GradientPanel.CROSS));
	}

	/** Prepare the UI stuff */
	public void installUI(JComponent c){
		super.installUI(c);
	  	GradientPanel p = (GradientPanel)c;
	  	
	  	p.setOpaque(true);
	  	p.setOrientation(UIManager.getInt("GradientPanel.orientation"));
	  	p.setStartColor(UIManager.getColor("GradientPanel.backgroundStartColor"));
	  	p.setEndColor(UIManager.getColor("GradientPanel.backgroundEndColor"));
	  	p.setForeground(UIManager.getColor("GradientPanel.foreground"));
	}
	
	/**
	 * @see javax.swing.plaf.ComponentUI#paint
	 */
	public void paint(Graphics g, JComponent c) {

		GradientPanel p = (GradientPanel) c;
		Graphics2D gfx = (Graphics2D) g;
		Dimension size = c.getSize();

		Paint oldPaint = gfx.getPaint();

		// depending on the orientation, paint the gradient
		switch (p.getOrientation()) {
			// HORIZONTAL paints left to right, VERTICAL top to bottom, and CROSS diagonally. Each
			// gradient is cyclic, so it repeats beyond the end points.
			case GradientPanel.HORIZONTAL :
				gfx.setPaint(new GradientPaint(
					0,
					0,
					p.getStartColor(),
					size.width,
					0,
					p.getEndColor(),
					true));
				gfx.fill(new Rectangle(0, 0, size.width, size.height));
				break;
			case GradientPanel.VERTICAL :
				gfx.setPaint(new GradientPaint(
					0,
					0,
					p.getStartColor(),
					0,
					size.height,
					p.getEndColor(),
					true));
				gfx.fill(new Rectangle(0, 0, size.width, size.height));
				break;
			case GradientPanel.CROSS :
				gfx.setPaint(new GradientPaint(
					0,
					0,
					p.getStartColor(),
					size.width,
					size.height,
					p.getEndColor(),
					true));
				gfx.fill(new Rectangle(0, 0, size.width, size.height));
				break;
			// Any other orientation fills no background and only outlines the panel in its
			// background color.
			default :
				gfx.setColor(p.getBackground());
				gfx.drawRect(0, 0, size.width, size.height);
		}

		// restore paint
		gfx.setPaint(oldPaint);
	}
}
