package com.quarorel.swing;

import java.util.List;
import java.util.Random;

/**
 * Default implementation of a tip provider.
 */
public class DefaultTipProvider implements TipProvider {
  /**
   * List of all tips.
   */
  private List tipList;

  /**
   * The current tip to show.
   */
  private int currentIndex;

  /**
   * Constructor.
   */
  public DefaultTipProvider(List tipList, int currentIndex) {
    this.tipList = tipList;
    this.currentIndex = currentIndex;
    // A negative start index chooses a random tip. A non-negative one is kept as given and is only
    // checked when read.
    if (currentIndex < 0) {
      setCurrentIndex(createRandomIndex());
    }
  }

  /**
   * Constructor.
   */
  public DefaultTipProvider(List tipList) {
    this(tipList, -1);
  }

  /**
   * Chreates a random index.
   *
   * @return A random index.
   */
  private int createRandomIndex() {
    Random rand = new Random();
    // For an empty list nextInt throws IllegalArgumentException, so the random start needs at
    // least one tip.
    return rand.nextInt(tipList.size());
  }

  /**
   * Sets the current index.
   *
   * @param index The index to set as current.
   */
  private void setCurrentIndex(int index) {
    currentIndex = index;
    checkBounds();
  }

  /**
   * Returns the next tip to display.
   *
   * @return The next tip to display.
   */
  @Override
  public Tip getNextTip() {
    // Moving past the end wraps to the start: with size 3, index 2 becomes 3 and then 0.
    currentIndex++;
    return getCurrentTip();
  }

  /**
   * Checks if current index is still within the bound of the list.
   */
  private void checkBounds() {
    // Only values one step outside the range are corrected: exactly size becomes 0, and any
    // negative value becomes the last index.
    if (tipList.size() == currentIndex) {
      currentIndex = 0;
    } else if (currentIndex < 0) {
      currentIndex = tipList.size() - 1;
    }
  }

  /**
   * Returns the previous Tip to display.
   *
   * @return The previous Tip to display.
   */
  @Override
  public Tip getPreviousTip() {
    // Moving back from 0 gives -1, which checkBounds turns into the last index.
    currentIndex--;
    return getCurrentTip();
  }

  /**
   * Returns the current Tip to display.
   *
   * @return The current Tip to display.
   */
  @Override
  public Tip getCurrentTip() {
    checkBounds();
    return (Tip) tipList.get(currentIndex);
  }

  /**
   * Returns this provider as a list.
   *
   * @return this provider as a list.
   */
  @Override
  public List asList() {
    return tipList;
  }

  /**
   * Sets the current tip.
   *
   * @param tip The tip to set as current.
   */
  @Override
  public void setCurrentTip(Tip tip) {
    int index = tipList.indexOf(tip);
    if (index != -1) {
      // A tip that is not in the list leaves the current index unchanged.
      currentIndex = index;
    }
  }
}
