package com.quarorel.swing;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * Panel that shows one of its children at a time. Each child is added under its name, as in
 * add(name, component).
 */
public class CardPanel extends JPanel {
  /**
   * Constructor.
   */
  public CardPanel() {
    super(new CardLayout());
  }

  /**
   * Shows a card.
   *
   * @param name The name the card was added under.
   */
  public void showCard(String name) {
    ((CardLayout) getLayout()).show(this, name);
  }
}
