package com.quarorel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs a block on the event thread, finds components in a window and paints one.
 */
public final class Gui {
  /** A block of test code. */
  public interface Block {
    void run() throws Exception;
  }

  /** Runs the block on the event thread and throws what it threw. */
  public static void run(Block block) throws Exception {
    Throwable[] thrown = new Throwable[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        block.run();
      } catch (Throwable t) {
        thrown[0] = t;
      }
    });
    if (thrown[0] instanceof Exception) {
      throw (Exception) thrown[0];
    }
    if (thrown[0] != null) {
      throw (Error) thrown[0];
    }
  }

  /** Returns the first component of the type, below root, whose text is the one given (any when null). */
  public static <T extends Component> T find(Container root, Class<T> type, String text) {
    for (Component c : root.getComponents()) {
      String own = c instanceof AbstractButton ? ((AbstractButton) c).getText()
          : c instanceof JLabel ? ((JLabel) c).getText() : null;
      if (type.isInstance(c) && (text == null || text.equals(own))) {
        return type.cast(c);
      }
      if (c instanceof Container) {
        T found = find((Container) c, type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Paints the component, at its size, into a new image. */
  public static BufferedImage paint(JComponent c) {
    BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    c.paint(g);
    g.dispose();
    return image;
  }
}
