/*
 * Drives the configuration dialog and frame on the event thread. Items are chosen by toggle
 * buttons, each item's component is a card, and the title panel follows the selection. Saving goes
 * through a Binder whose lambda counts calls in saves, so each test can check how many saves
 * Apply, OK and Cancel caused. The second test adds a validator whose invalid result blocks
 * saving.
 */
package com.quarorel.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quarorel.Gui;
import com.quarorel.binding.Binder;
import com.quarorel.binding.ValidationResult;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

import org.junit.Test;

public class ConfigurationTest {
  /** Counts the saves. */
  private int saves;

  /**
   * The lambda increments saves each time a save reaches the binder.
   */
  private Binder binder = () -> saves++;

  /**
   * Builds an item whose component is a label reading the id and whose title is the id in upper
   * case. The same icon serves both sizes, and the tests find each card by its label text.
   */
  private static ConfigurationItem item(String id, Icon icon) {
    JLabel component = new JLabel(id);
    return new ConfigurationItem() {
      public Component getConfigurationComponent() {
        return component;
      }

      public String getId() {
        return id;
      }

      public String getTitle() {
        return id.toUpperCase();
      }

      public Icon getLargeIcon() {
        return icon;
      }

      public Icon getSmallIcon() {
        return icon;
      }
    };
  }

  private static void press(Container window, String text) {
    // Finds the button by its text anywhere in the window and clicks it.
    Gui.find(window, JButton.class, text).doClick();
  }

  @Test
  public void dialogShowsItemsAndSavesThroughTheBinder() throws Exception {
    Gui.run(() -> {
      ConfigurationDialog dialog = new ConfigurationDialog(binder);
      Icon icon = new ImageIcon(getClass().getResource("dot.png"));
      dialog.addItem(item("a", null));
      dialog.addItem(item("b", icon));
      dialog.pack();
      dialog.setVisible(true);
      ConfigurationPanel panel = dialog.getConfigurationPanel();
      // Reads the package-visible button bar directly. Its buttons are in the order the items were
      // added.
      JToggleButton first = (JToggleButton) panel.buttonBar.getComponent(0);
      JToggleButton second = (JToggleButton) panel.buttonBar.getComponent(1);
      // The first item added starts selected, with its card visible and its title in the title
      // panel.
      assertTrue(first.isSelected());
      assertTrue(Gui.find(panel.cardPanel, JLabel.class, "a").isVisible());
      assertEquals("A", panel.titlePanel.getLabel().getText());

      second.doClick();
      assertFalse(first.isSelected());
      assertTrue(second.isSelected());
      assertFalse(Gui.find(panel.cardPanel, JLabel.class, "a").isVisible());
      assertTrue(Gui.find(panel.cardPanel, JLabel.class, "b").isVisible());
      assertEquals("B", panel.titlePanel.getLabel().getText());
      // Item a had no icon, and b's icon appears in the title label once b is selected.
      assertSame(icon, panel.titlePanel.getLabel().getIcon());

      // Apply saves and keeps the dialog open. OK saves again and disposes the dialog, so the
      // count reaches 2.
      press(dialog, "Apply");
      assertEquals(1, saves);
      assertTrue(dialog.isDisplayable());
      press(dialog, "OK");
      assertEquals(2, saves);
      assertFalse(dialog.isDisplayable());
    });
  }

  @Test
  public void anInvalidResultStopsTheSaveAndCancelSavesNothing() throws Exception {
    Gui.run(() -> {
      ConfigurationFrame frame = new ConfigurationFrame("Settings", binder);
      frame.addItem(item("a", null));
      frame.setVisible(true);
      boolean[] valid = {false};
      // The validator reads valid[0] on each call, so flipping that entry changes later results
      // without a new validator.
      frame.setValidator(() -> new ValidationResult(valid[0]));
      press(frame, "Apply");
      press(frame, "OK");
      // With an invalid result neither Apply nor OK saves, and OK leaves the frame open.
      assertEquals(0, saves);
      assertTrue(frame.isDisplayable());
      valid[0] = true;
      press(frame, "Apply");
      assertEquals(1, saves);
      // Cancel disposes the frame without saving.
      press(frame, "Cancel");
      assertEquals(1, saves);
      assertFalse(frame.isDisplayable());
    });
  }
}
