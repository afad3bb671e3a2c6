/*
 * A panel with a central desktop laid out by PgsBorderLayout and a left bar of DockingButtons. add
 * places each component in the desktop, and for dock position 0 it also adds a toggle button for
 * that component to the left bar.
 */
package com.quarorel.docking;

import com.quarorel.layout.DockConstraints;
import com.quarorel.layout.FillBoxLayout;
import com.quarorel.layout.PgsBorderLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class DockingDesktop extends JPanel
{
  private JPanel desktop;
  private JPanel leftButtonBar;
  private JPanel rightButtonBar;
  private JPanel bottomButtonBar;

  public DockingDesktop()
  {
    super(new BorderLayout(0, 0));
    desktop = new JPanel(new PgsBorderLayout());
    leftButtonBar = new JPanel(new FillBoxLayout(BoxLayout.Y_AXIS));
    leftButtonBar.setBackground(Color.LIGHT_GRAY);
    parentAdd(leftButtonBar, BorderLayout.BEFORE_LINE_BEGINS);
    parentAdd(desktop, BorderLayout.CENTER);
  }

  public void add(Component comp, Object constr)
  {
    desktop.add(comp, constr);
    // constr must be a DockConstraints, or this cast throws after comp is already in the desktop.
    DockConstraints c = (DockConstraints) constr;
    switch (c.getDockPosition())
    {
      case 0:
        leftButtonBar.add(new DockingButton("test", (byte) 0, comp));
        break;
      default:
        break;
    }
  }

  private void parentAdd(Component component, Object constraints)
  {
    // This bypasses the overridden add, so the bar and the desktop go into this panel's
    // BorderLayout instead of into the desktop.
    super.add(component, constraints);
  }
}
