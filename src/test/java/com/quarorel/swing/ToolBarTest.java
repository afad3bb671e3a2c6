/*
 * Checks PgsToolBar and PopupButton under the Metal look. Adding a button, toggle or popup button
 * to the toolbar swaps in a flat toolbar UI and lays the three out in one row. Removing a button
 * gives back the UI class, opacity and border from UIManager. The popup test opens the menu over
 * the arrow area with synthetic mouse events and reaches the action listener with doClick.
 */
package com.quarorel.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quarorel.Gui;
import com.quarorel.swing.plaf.MetalToolBarButtonUI;
import com.quarorel.swing.plaf.MetalToolBarPopupButtonUI;
import com.quarorel.swing.plaf.MetalToolBarToggleButtonUI;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalComboBoxIcon;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

public class ToolBarTest {
  private static void mouse(AbstractButton b, int id, int x) {
    // Sends a left-button event at x, halfway down the button. dispatchEvent delivers it straight
    // to the button instead of through the event queue.
    b.dispatchEvent(new MouseEvent(b, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        x, b.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void toolBarRowsFlatButtonsAndGivesTheirUIBack() throws Exception {
    Gui.run(() -> {
      PgsToolBar bar = new PgsToolBar();
      JButton button = new JButton("button");
      JToggleButton toggle = new JToggleButton("toggle");
      // The fourth argument is the click listener, absent here.
      PopupButton popup = new PopupButton("popup", new MetalComboBoxIcon(), new JPopupMenu(), null);
      bar.add(button);
      bar.add(toggle);
      bar.add(popup);
      // Each button kind gets its matching Metal toolbar UI as soon as it is added.
      assertEquals(MetalToolBarButtonUI.class, button.getUI().getClass());
      assertEquals(MetalToolBarToggleButtonUI.class, toggle.getUI().getClass());
      assertEquals(MetalToolBarPopupButtonUI.class, popup.getUI().getClass());

      JFrame frame = new JFrame();
      frame.add(bar);
      frame.pack();
      // All three share a row: the same top and height, with x increasing in the order they were
      // added.
      assertEquals(button.getY(), popup.getY());
      assertEquals(button.getHeight(), toggle.getHeight());
      assertTrue(button.getX() < toggle.getX() && toggle.getX() < popup.getX());

      // When not hovered, the flat button paints nothing at (1,1), so that pixel's alpha is 0.
      assertEquals(0, Gui.paint(button).getRGB(1, 1) >>> 24);
      button.getModel().setRollover(true);
      BufferedImage image = Gui.paint(button);
      // On rollover the face takes the primary control color and the corner pixel takes the dark
      // shadow. A selected toggle's face uses the control shadow.
      assertEquals(MetalLookAndFeel.getPrimaryControl().getRGB(), image.getRGB(1, 1));
      assertEquals(MetalLookAndFeel.getPrimaryControlDarkShadow().getRGB(), image.getRGB(0, 0));
      toggle.setSelected(true);
      assertEquals(MetalLookAndFeel.getPrimaryControlShadow().getRGB(), Gui.paint(toggle).getRGB(1, 1));

      bar.remove(button);
      bar.remove(toggle);
      // Removal restores the look and feel's own UI class, opacity and border for plain buttons.
      assertEquals(UIManager.getUI(button).getClass(), button.getUI().getClass());
      assertEquals(UIManager.getUI(toggle).getClass(), toggle.getUI().getClass());
      assertTrue(button.isOpaque());
      assertEquals(UIManager.getBorder("Button.border").getClass(), button.getBorder().getClass());
      frame.dispose();
    });
  }

  @Test
  public void popupButtonShowsItsMenuOverTheArrowAndCallsItsListenerElsewhere() throws Exception {
    Gui.run(() -> {
      int[] calls = {0};
      JPopupMenu menu = new JPopupMenu();
      menu.add("item");
      PopupButton popup = new PopupButton("popup", new MetalComboBoxIcon(), menu, e -> calls[0]++);
      JFrame frame = new JFrame();
      frame.add(popup);
      frame.pack();
      frame.setVisible(true);
      // The width leaves more than 40 pixels beside the arrow icon, so presses near the two edges
      // hit different areas.
      assertTrue(popup.getWidth() > popup.getDropDownIcon().getIconWidth() + 40);

      // doClick reaches the listener once and leaves the menu hidden.
      popup.doClick();
      assertEquals(1, calls[0]);
      assertFalse(menu.isVisible());

      // A press 2 pixels from the right edge, over the arrow, opens the menu and selects the
      // button. Releasing there does not call the listener.
      mouse(popup, MouseEvent.MOUSE_PRESSED, popup.getWidth() - 2);
      assertTrue(menu.isVisible());
      assertTrue(popup.isSelected());
      mouse(popup, MouseEvent.MOUSE_RELEASED, popup.getWidth() - 2);
      assertEquals(1, calls[0]);
      // Hiding the menu clears the selection.
      menu.setVisible(false);
      assertFalse(popup.isSelected());

      PopupButton plain = new PopupButton("plain", new MetalComboBoxIcon(), menu, null);
      frame.add(plain);
      frame.pack();
      // With no listener, a press near the left edge also opens the shared menu, and the menu's
      // invoker becomes this button.
      mouse(plain, MouseEvent.MOUSE_PRESSED, 2);
      assertTrue(menu.isVisible());
      assertSame(plain, menu.getInvoker());
      frame.dispose();
    });
  }
}
