/*
 * Checks that DockingDesktop places children by their DockConstraints and adds a DockingButton
 * that hides and shows the docked left panel. It also checks that the button draws its text at a
 * fixed size rather than stretching it to the button. Everything runs on the event thread through
 * Gui.run because the test builds and lays out a real frame.
 */
package com.quarorel.docking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quarorel.Gui;
import com.quarorel.layout.DockConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class DockingDesktopTest {
  /** Counts the pixels in the text's color of the button painted at a size. */
  private static int textPixels(DockingButton button, int width, int height) {
    // The button is painted at the size set here, so a caller can compare counts taken at two
    // sizes.
    button.setSize(width, height);
    BufferedImage image = Gui.paint(button);
    int count = 0;
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        // A pixel counts only when its ARGB equals opaque white exactly.
        count += image.getRGB(x, y) == Color.WHITE.getRGB() ? 1 : 0;
      }
    }
    return count;
  }

  @Test
  public void componentsDockAtTheirSideAndTheButtonTogglesThem() throws Exception {
    Gui.run(() -> {
      DockingDesktop desktop = new DockingDesktop();
      JPanel left = new JPanel();
      left.setPreferredSize(new Dimension(60, 60));
      JLabel center = new JLabel("center");
      JLabel bottom = new JLabel("bottom");
      // The asserts below fix where each constraint value must place its component.
      desktop.add(left, new DockConstraints(0));
      desktop.add(center, new DockConstraints(7));
      desktop.add(bottom, new DockConstraints(2));
      JFrame frame = new JFrame();
      frame.add(desktop);
      frame.pack();
      // The frame is packed first, then fixed at 400 by 300 before validate. center starts at x 60
      // because left keeps its preferred width of 60.
      frame.setSize(400, 300);
      frame.validate();
      assertEquals(0, left.getX());
      assertEquals(60, center.getX());
      assertTrue(bottom.getY() >= center.getY() + center.getHeight());

      DockingButton button = Gui.find(desktop, DockingButton.class, null);
      assertTrue(button.isSelected());
      // The button is taller than wide, and left's holder starts where the button's holder ends.
      assertTrue(button.getHeight() > button.getWidth());
      assertEquals(button.getParent().getWidth(), left.getParent().getX());
      int fitted = textPixels(button, button.getWidth(), button.getHeight());
      assertTrue(fitted > 0);
      // Painting 20 pixels larger on each axis must give the same white count, so the text is not
      // scaled to the button.
      assertEquals(fitted, textPixels(button, button.getWidth() + 20, button.getHeight() + 20));

      // One click hides left and moves center to x 0, and a second click restores both.
      button.doClick();
      frame.validate();
      assertFalse(left.isVisible());
      assertEquals(0, center.getX());
      button.doClick();
      frame.validate();
      assertTrue(left.isVisible());
      assertEquals(60, center.getX());

      // A String constraint fails with ClassCastException, since a DockConstraints is expected.
      assertThrows(ClassCastException.class, () -> desktop.add(new JLabel(), "North"));
      frame.dispose();
    });
  }
}
