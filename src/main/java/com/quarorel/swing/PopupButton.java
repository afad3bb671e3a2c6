package com.quarorel.swing;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A toolbar button with a drop-down arrow at its right edge. Pressing it over the arrow, or
 * anywhere when it has no default action listener, shows its popup menu under it; the button is
 * selected while the menu shows. A click elsewhere calls the default action listener.
 */
public class PopupButton extends JToggleButton {
  /**
   * The arrow painted at the right edge.
   */
  private Icon dropDownIcon;

  /**
   * The menu shown under the button.
   */
  private JPopupMenu popupMenu;

  /**
   * Called by a click off the arrow; may be null.
   */
  private ActionListener defaultActionListener;

  /**
   * Constructor.
   *
   * @param text                  The label of the button.
   * @param dropDownIcon          The arrow painted at the right edge.
   * @param popupMenu             The menu shown under the button.
   * @param defaultActionListener Called by a click off the arrow; null to show the menu on every
   *                              press.
   */
  public PopupButton(String text, Icon dropDownIcon, JPopupMenu popupMenu, ActionListener defaultActionListener) {
    super(text);
    this.dropDownIcon = dropDownIcon;
    this.popupMenu = popupMenu;
    this.defaultActionListener = defaultActionListener;
    // A plain model does not toggle on each click, so the selection can follow the menu.
    setModel(new DefaultButtonModel());
    popupMenu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        setSelected(true);
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        setSelected(false);
      }

      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    });
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (isEnabled() && (getDefaultActionListener() == null || isAboveArrow(e.getPoint()))) {
          PopupButton.this.popupMenu.show(PopupButton.this, 0, getHeight());
        }
      }
    });
  }

  /**
   * Returns the arrow painted at the right edge.
   *
   * @return The arrow.
   */
  public Icon getDropDownIcon() {
    return dropDownIcon;
  }

  /**
   * Returns the listener called by a click off the arrow.
   *
   * @return The default action listener, or null.
   */
  public ActionListener getDefaultActionListener() {
    return defaultActionListener;
  }

  /**
   * Tells whether a point lies in the arrow's strip at the right edge.
   *
   * @param p The point, in this button's coordinates.
   * @return Whether the point lies above the arrow.
   */
  public boolean isAboveArrow(Point p) {
    return p.x >= getWidth() - dropDownIcon.getIconWidth();
  }

  /**
   * A click that did not open the menu goes to the default action listener too.
   *
   * @param e The action event.
   */
  protected void fireActionPerformed(ActionEvent e) {
    super.fireActionPerformed(e);
    if (defaultActionListener != null && !popupMenu.isVisible()) {
      defaultActionListener.actionPerformed(e);
    }
  }

  /**
   * Paints the button, then the arrow at its right edge.
   *
   * @param g The graphics to paint on.
   */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    dropDownIcon.paintIcon(this, g, getWidth() - dropDownIcon.getIconWidth(),
        (getHeight() - dropDownIcon.getIconHeight()) / 2);
  }

  /**
   * Makes room for the arrow.
   *
   * @return The preferred size.
   */
  public Dimension getPreferredSize() {
    Dimension d = super.getPreferredSize();
    d.width += dropDownIcon.getIconWidth();
    return d;
  }
}
