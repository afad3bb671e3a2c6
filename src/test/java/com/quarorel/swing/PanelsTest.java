/*
 * Paints a GradientPanel and a TitlePanel off screen and checks their pixels and their UI
 * defaults. Pixel colors are compared with assertNear, which accepts a difference below 12 in each
 * channel. This tolerance is needed because gradient pixels at the edges need not hit the end
 * colors exactly.
 */
package com.quarorel.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quarorel.Gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.Test;

public class PanelsTest {
  /**
   * Building a Color from the int drops its alpha, so only red, green and blue are compared.
   */
  private static void assertNear(Color expected, int rgb) {
    Color actual = new Color(rgb);
    assertTrue(expected + " vs " + actual, Math.abs(expected.getRed() - actual.getRed()) < 12
        && Math.abs(expected.getGreen() - actual.getGreen()) < 12
        && Math.abs(expected.getBlue() - actual.getBlue()) < 12);
  }

  @Test
  public void gradientRunsFromStartToEndAlongTheOrientation() {
    GradientPanel panel = new GradientPanel(0);
    panel.setStartColor(Color.RED);
    panel.setEndColor(Color.BLUE);
    panel.setBackground(Color.GREEN);
    panel.setSize(100, 100);
    BufferedImage image = Gui.paint(panel);
    // For the panel built with 0, red is at the left edge and blue at the right, on the middle
    // row.
    assertNear(Color.RED, image.getRGB(0, 50));
    assertNear(Color.BLUE, image.getRGB(99, 50));

    // Orientation 1 runs the same colors from top to bottom.
    panel.setOrientation(1);
    image = Gui.paint(panel);
    assertNear(Color.RED, image.getRGB(50, 0));
    assertNear(Color.BLUE, image.getRGB(50, 99));

    panel.setOrientation(GradientPanel.CROSS);
    image = Gui.paint(panel);
    assertNear(Color.RED, image.getRGB(0, 0));
    assertNear(Color.BLUE, image.getRGB(99, 99));
    // CROSS runs corner to corner, so the top-right corner sits halfway, at about 128 red and 128
    // blue.
    assertNear(new Color(128, 0, 128), image.getRGB(99, 0));

    panel.setOrientation(GradientPanel.NONE);
    image = Gui.paint(panel);
    // NONE draws no gradient, leaving the green background everywhere.
    assertNear(Color.GREEN, image.getRGB(50, 50));
    assertNear(Color.GREEN, image.getRGB(99, 99));
  }

  @Test
  public void titlePanelHeadHoldsTheTitleInTheUIsColors() {
    TitlePanel panel = new TitlePanel();
    ImageIcon icon = new ImageIcon(getClass().getResource("dot.png"));
    panel.setTitle("Title");
    panel.setIcon(icon);
    GradientPanel head = panel.getPanel();
    // The head gradient panel sits at PAGE_START of the border layout and holds the title label.
    assertSame(head, ((BorderLayout) panel.getLayout()).getLayoutComponent(BorderLayout.PAGE_START));
    assertSame(head, panel.getLabel().getParent());
    assertEquals("Title", panel.getLabel().getText());
    assertSame(icon, panel.getLabel().getIcon());
    assertEquals(UIManager.getColor("controlHighlight"), panel.getLabel().getForeground());
    assertEquals(UIManager.getFont("Panel.font"), panel.getLabel().getFont());
    assertEquals(UIManager.getColor("activeCaptionBorder"), head.getStartColor());
    assertEquals(0, head.getOrientation());
    assertSame(UIManager.getBorder("TitlePanel.border"), panel.getBorder());
    assertNull(panel.getContent());

    JFrame frame = new JFrame();
    frame.add(panel);
    frame.pack();
    // The head's bottom row takes the border color only once the panel has content. Before that,
    // the middle pixel differs from the border color, and afterwards it matches.
    int bottom = head.getHeight() - 1;
    Color line = UIManager.getColor("TitlePanel.borderColor");
    assertNotEquals(line.getRGB(), Gui.paint(head).getRGB(head.getWidth() / 2, bottom));
    JLabel content = new JLabel("content");
    panel.add(content, BorderLayout.CENTER);
    frame.pack();
    assertSame(content, panel.getContent());
    // Content is laid out below the head.
    assertTrue(content.getY() >= head.getHeight());
    assertEquals(line.getRGB(), Gui.paint(head).getRGB(head.getWidth() / 2, bottom));
    frame.dispose();
  }
}
