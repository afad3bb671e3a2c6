/*
 * Checks that ToolBarPanelLayout wraps children into rows at the container width and gives every
 * child the height of the tallest one. It also checks that the layout reports a preferred size
 * matching the rows it built.
 */
package com.quarorel.layout;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.JPanel;

import org.junit.Test;

public class ToolBarPanelLayoutTest {
  @Test
  public void rowsWrapAtTheWidthAndThePreferredSizeMatchesThem() {
    JPanel panel = new JPanel(new ToolBarPanelLayout(0));
    for (int i = 0; i < 5; i++) {
      panel.add(Box.createRigidArea(new Dimension(100, i == 3 ? 30 : 20)));
    }
    // Before any layout pass there is no width to wrap at, so all children count in one row.
    assertEquals(new Dimension(500, 30), panel.getPreferredSize());
    panel.setSize(300, 200);
    panel.doLayout();
    // At width 300 each row holds two 100-wide children. Every child is 30 high, the height of the
    // tallest, so rows are 30 apart and the fifth child sits at y 60.
    int[][] places = {{0, 0}, {100, 0}, {0, 30}, {100, 30}, {0, 60}};
    for (int i = 0; i < 5; i++) {
      Component c = panel.getComponent(i);
      assertEquals(new Rectangle(places[i][0], places[i][1], 100, 30), c.getBounds());
    }
    // The preferred size now follows the three rows: 3 times 30 is 90 high, at the panel's width
    // of 300.
    assertEquals(new Dimension(300, 90), panel.getPreferredSize());
  }
}
