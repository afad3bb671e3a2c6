package com.quarorel.swing;

import java.util.List;

/**
 * Provides the tips to show, one at a time.
 *
 * @see DefaultTipProvider
 */
public interface TipProvider {
  /**
   * Returns the next tip to display.
   *
   * @return The next tip to display.
   */
  Tip getNextTip();

  /**
   * Returns the previous tip to display.
   *
   * @return The previous tip to display.
   */
  Tip getPreviousTip();

  /**
   * Returns the current tip to display.
   *
   * @return The current tip to display.
   */
  Tip getCurrentTip();

  /**
   * Returns all tips as a list.
   *
   * @return All tips as a list.
   */
  List asList();

  /**
   * Sets the current tip.
   *
   * @param tip The tip to set as current.
   */
  void setCurrentTip(Tip tip);
}
