/*
 * Drives a wizard dialog built by WizardPanel.createDialog from a provider that walks its steps in
 * list order. Each Step enables Finish only when it is the last step. The test tracks the visible
 * page, the title label, the step-list labels, and which of the Next, Back, Finish and Cancel
 * buttons exist as the user moves forward, back and finishes.
 */
package com.quarorel.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarorel.Gui;

import java.awt.Container;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.Test;

public class WizardTest {
  /** A step that offers Finish when it is the last one. */
  private static class Step extends AbstractWizardStep {
    /**
     * True for the step whose display enables Finish.
     */
    private boolean last;

    Step(String id, Icon icon, boolean last) {
      // The page is a label reading page plus the id, and the title is the id in upper case, which
      // assertShown looks for.
      super(id, id.toUpperCase(), new JLabel("page " + id), icon);
      this.last = last;
    }

    public void stepIsDisplayed(WizardPanel wizardPanel) {
      wizardPanel.setFinishEnabled(last);
    }
  }

  /** Walks the steps in list order. */
  private static class Provider implements WizardProvider {
    private List steps;
    /**
     * Index of the current step. It starts at 0, and getNextStep and getPreviousStep move it one
     * place each call.
     */
    private int index;

    Provider(WizardStep... steps) {
      this.steps = Arrays.asList(steps);
    }

    /**
     * Each step's component becomes a card under its id, and a label naming its title goes into
     * the step-list container.
     */
    public void registerSteps(CardPanel cardPanel, Container stepHolderContainer) {
      for (Object o : steps) {
        WizardStep step = (WizardStep) o;
        cardPanel.add(step.getStepId(), step.getStepComponent());
        stepHolderContainer.add(new JLabel("step " + step.getTitle()));
      }
    }

    public WizardStep getNextStep() {
      return (WizardStep) steps.get(++index);
    }

    public WizardStep getPreviousStep() {
      return (WizardStep) steps.get(--index);
    }

    public WizardStep getCurrentStep() {
      return (WizardStep) steps.get(index);
    }

    public List getStepList() {
      return steps;
    }
  }

  private static void assertShown(JDialog dialog, String id) {
    // A step counts as shown when its page label is visible and a label with its upper-case title
    // exists.
    assertTrue(Gui.find(dialog, JLabel.class, "page " + id).isVisible());
    assertNotNull(Gui.find(dialog, JLabel.class, id.toUpperCase()));
  }

  @Test
  public void wizardWalksTheProvidersSteps() throws Exception {
    Gui.run(() -> {
      Icon icon = new ImageIcon(getClass().getResource("dot.png"));
      JDialog dialog = WizardPanel.createDialog(null, new Provider(
          new Step("one", null, false), new Step("two", icon, true)));
      dialog.pack();
      dialog.setVisible(true);
      assertShown(dialog, "one");
      assertFalse(Gui.find(dialog, JLabel.class, "page two").isVisible());
      assertNotNull(Gui.find(dialog, JLabel.class, "step TWO"));
      // The first step disables Finish, and no Finish button is found at all.
      assertNull(Gui.find(dialog, JButton.class, "Finish"));

      Gui.find(dialog, JButton.class, "Next").doClick();
      assertShown(dialog, "two");
      assertFalse(Gui.find(dialog, JLabel.class, "page one").isVisible());
      // On the last step the step label for TWO is gone, a label with empty text carries the
      // step's icon, and Cancel is no longer found.
      assertNull(Gui.find(dialog, JLabel.class, "step TWO"));
      assertEquals(icon, Gui.find(dialog, JLabel.class, "").getIcon());
      assertNull(Gui.find(dialog, JButton.class, "Cancel"));

      // Back restores step one, the TWO step label and the absence of Finish.
      Gui.find(dialog, JButton.class, "Back").doClick();
      assertShown(dialog, "one");
      assertNotNull(Gui.find(dialog, JLabel.class, "step TWO"));
      assertNull(Gui.find(dialog, JButton.class, "Finish"));

      Gui.find(dialog, JButton.class, "Next").doClick();
      Gui.find(dialog, JButton.class, "Finish").doClick();
      // Finish disposes the dialog.
      assertFalse(dialog.isDisplayable());

      // A one-step wizard with Finish disabled offers Cancel, which disposes its dialog.
      JDialog other = WizardPanel.createDialog(null, new Provider(new Step("one", null, false)));
      other.setVisible(true);
      Gui.find(other, JButton.class, "Cancel").doClick();
      assertFalse(other.isDisplayable());
    });
  }
}
