/*
 * Checks DefaultTipProvider's cursor over a list of three tips. Next and previous wrap at both
 * ends, setCurrentTip ignores tips not in the list, and asList returns the very list it was given.
 */
package com.quarorel.swing;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefaultTipProviderTest {
  private final Tip first = new Tip() { };
  private final Tip second = new Tip() { };
  private final Tip third = new Tip() { };
  private final List tips = Arrays.asList(first, second, third);

  @Test
  public void tipsWrapAtBothEnds() {
    TipProvider provider = new DefaultTipProvider(tips, 2);
    // Start index 2 is the last tip. Next wraps to first, and previous from first wraps back to
    // third.
    assertSame(third, provider.getCurrentTip());
    assertSame(first, provider.getNextTip());
    assertSame(third, provider.getPreviousTip());
    assertSame(second, provider.getPreviousTip());
    assertSame(tips, provider.asList());
  }

  @Test
  public void setCurrentTipIgnoresTipsNotListed() {
    TipProvider provider = new DefaultTipProvider(tips, 0);
    provider.setCurrentTip(second);
    assertSame(second, provider.getCurrentTip());
    // A tip that is not in the list leaves the current tip unchanged.
    provider.setCurrentTip(new Tip() { });
    assertSame(second, provider.getCurrentTip());
    assertSame(third, provider.getNextTip());
  }

  @Test
  public void aNegativeStartPicksATipInRange() {
    // The one-argument constructor chooses its own start. Thirty tries check that the chosen tip
    // is one of the three each time.
    for (int i = 0; i < 30; i++) {
      assertTrue(tips.contains(new DefaultTipProvider(tips).getCurrentTip()));
    }
  }
}
