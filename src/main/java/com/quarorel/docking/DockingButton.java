package com.quarorel.docking;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JToggleButton;
import javax.swing.plaf.ButtonUI;

/**
 * The toggle button of a docked component: selected while the component shows, and toggling it
 * hides or shows the component. {@link DockingButtonUI} paints it, rotated for every position but
 * 2.
 */
public class DockingButton extends JToggleButton
{
  /** the position the component is docked at */
  private byte dockPosition;

  /** the docked component */
  private Component docked;

  /**
   * Ctor
   *
   * @param text         the label of the button
   * @param dockPosition the position the component is docked at
   * @param docked       the docked component
   */
  public DockingButton(String text, byte dockPosition, Component docked)
  {
    super(text, docked.isVisible());
    this.dockPosition = dockPosition;
    this.docked = docked;
    // The rotated text is drawn from the left inset across the middle of the button, so small
    // side margins keep it inside the swapped width.
    setMargin(new Insets(4, 2, 4, 2));
    addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        DockingButton.this.docked.setVisible(isSelected());
        Container parent = DockingButton.this.docked.getParent();
        if (parent != null)
        {
          parent.revalidate();
          parent.repaint();
        }
      }
    });
  }

  /**
   * Installs the docking button UI.
   */
  public void updateUI()
  {
    setUI((ButtonUI) DockingButtonUI.createUI(this));
  }

  public byte getDockPosition()
  {
    return dockPosition;
  }

  /**
   * Every position but 2 is painted rotated, so the unrotated size is turned too.
   */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    return dockPosition == 2 ? d : new Dimension(d.height, d.width);
  }
}
