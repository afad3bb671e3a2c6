package com.quarorel.docking;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;

/**
 * Paints DockingButtons as Metal toggle buttons, turning the text and icon a quarter turn so
 * buttons in side bars read vertically. createUI hands the same delegate to every button. paint
 * casts its component to DockingButton, so only DockingButtons may use it.
 */
public class DockingButtonUI extends MetalToggleButtonUI
{
  /** the singleton instance */
  public static final DockingButtonUI buttonUI = new DockingButtonUI();

  /** 
   * Singleton creator 
   */
  public static ComponentUI createUI(JComponent c)
  {
    // All buttons share this one delegate, so it keeps no state per button.
    return buttonUI;
  }

  public void installDefaults(AbstractButton b)
  {
    super.installDefaults(b);
    b.setBackground(Color.LIGHT_GRAY);
    b.setForeground(Color.WHITE);
  }

  public Color getSelectColor()
  {
    return Color.GRAY;
  }

  public void paint(Graphics g, JComponent c)
  {
    DockingButton b = (DockingButton) c;
    // position 2 is painted unrotated, 0 rotated to the left, all others to the right
    if (b.getDockPosition() == 2)
    {
      super.paint(g, c);
    }
    else
    {
      if (b.isOpaque())
      {
        // A selected button is filled with getSelectColor instead of its background.
        g.setColor(b.isSelected() ? getSelectColor() : b.getBackground());
        g.fillRect(0, 0, b.getWidth(), b.getHeight());
      }
      double pid2 = (Math.PI / 2);


      // A copy of the Graphics, so translate and rotate leave the caller's context untouched; it
      // is released at the end.
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setFont(b.getFont());
      g2.setColor(b.getForeground());
      FontMetrics fm = b.getFontMetrics(b.getFont());
      Icon icon = b.getIcon();
      Insets i = b.getInsets();

      if (b.getDockPosition() == 0)
      {
        // Moving to the bottom edge and then turning by -90 degrees makes x run upward from the
        // bottom and y run across the width. With a left inset of 2, a width of 20 and an ascent
        // of 10, the baseline falls at 2 + 10 + 5 = 17.
        g2.translate(0, b.getHeight());
        g2.rotate(-pid2);
        if (icon != null)
        {
          icon.paintIcon(b, g2, i.bottom, i.left);
          g2.drawString(b.getText(), i.bottom + icon.getIconWidth() + b.getIconTextGap(),
              (i.left + (b.getWidth() / 2) + fm.getAscent() / 2));
        }
        else
        {
          g2.drawString(b.getText(), i.bottom,
              (i.left + (b.getWidth() / 2) + fm.getAscent() / 2));
        }
      }
      else
      {
        // Moving to the right edge and then turning by +90 degrees makes x run downward from the
        // top and y run leftward from the right edge.
        g2.translate(b.getWidth(), 0);
        g2.rotate(pid2);
        if (icon != null)
        {
          icon.paintIcon(b, g2, 1, 1);
          g2.drawString(b.getText(), i.top + icon.getIconWidth() + b.getIconTextGap(),
              (b.getWidth() / 2) + fm.getAscent() / 2);
        }
        else
        {
          g2.drawString(b.getText(), i.top,
              (b.getWidth() / 2) + fm.getAscent() / 2);
        }
      }
      g2.dispose();
    }
  }
}
