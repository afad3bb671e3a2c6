/*
 * Checks three parts of the action support through their public results. ActionFactory builds
 * callback actions that invoke a named method on a target object. ActionUtils fills an action's
 * standard keys from a resource bundle. Application holds a static pool, a settings map and an
 * icon lookup. Target records what each callback delivered in got, so a call can be checked
 * afterwards. The Application test resets the pool and the settings in a finally block because
 * they are shared static state.
 */
package com.quarorel.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quarorel.swing.Application;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

import org.junit.Test;

public class ActionsTest {
  /** The target of the callback actions. */
  public static class Target {
    /**
     * Last value a callback delivered, set by either ping or take.
     */
    public Object got;

    public void ping() {
      got = "ping";
    }

    public void take(Object value) {
      got = value;
    }
  }

  @Test
  public void callbackActionsCallThePublicMethod() {
    Target target = new Target();
    ActionEvent event = new ActionEvent("the source", ActionEvent.ACTION_PERFORMED, "cmd");
    // With no extra argument the action calls the no-argument method named here, so got becomes
    // ping.
    ActionFactory.createCallbackAction(target, "ping").actionPerformed(event);
    assertEquals("ping", target.got);
    // The third argument names an event property: with source, take receives the event's source,
    // here the string the source.
    ActionFactory.createCallbackAction(target, "take", "source").actionPerformed(event);
    assertEquals("the source", target.got);
  }

  @Test
  public void valuesComeFromTheBundleAndEmptyOnesStayUnset() {
    // The bundle is a resource beside the test, and the asserts below state what each action id is
    // expected to yield from it.
    ActionUtils utils = new ActionUtils(ResourceBundle.getBundle("com.quarorel.actions.test"));
    Action open = new ActionListenerAdapter(null);
    utils.applyValues(open, "open");
    assertEquals("Open", open.getValue(Action.NAME));
    assertEquals("Opens", open.getValue(Action.SHORT_DESCRIPTION));
    assertEquals("Opens a file", open.getValue(Action.LONG_DESCRIPTION));
    assertEquals(KeyStroke.getKeyStroke("control O"), open.getValue(Action.ACCELERATOR_KEY));
    // Only the width is checked, since the loaded image is 4 pixels wide.
    assertEquals(4, ((Icon) open.getValue(Action.SMALL_ICON)).getIconWidth());

    Action plain = new ActionListenerAdapter(null);
    utils.applyValues(plain, "plain");
    assertEquals("Plain", plain.getValue(Action.NAME));
    // The plain entry gives no icon or accelerator, and those keys stay null instead of being set
    // to an empty value.
    assertNull(plain.getValue(Action.SMALL_ICON));
    assertNull(plain.getValue(Action.ACCELERATOR_KEY));

    Action bare = new ActionListenerAdapter(null);
    utils.applyValues(bare, "bare");
    assertEquals("Bare", bare.getValue(Action.NAME));
    assertNull(bare.getValue(Action.SHORT_DESCRIPTION));
    assertNull(bare.getValue(Action.ACCELERATOR_KEY));
  }

  @Test
  public void applicationHoldsOnePoolOneSettingsMapAndLoadsIcons() {
    try {
      // With null installed, the next getActionMap call supplies a DefaultActionPool.
      Application.setActionPool(null);
      ActionPool pool = Application.getActionMap();
      assertTrue(pool instanceof DefaultActionPool);
      Action action = new ActionListenerAdapter(null);
      Application.getActionMap().put("a", action);
      // getActionMap returns the same pool on each call until another is set, so the put through a
      // second call lands in pool.
      assertSame(action, pool.get("a"));
      assertEquals(Collections.singleton("a"), pool.keySet());
      ActionPool other = new XmlActionMap(null, null);
      // Any ActionPool can be installed, and getActionMap then returns that exact object.
      Application.setActionPool(other);
      assertSame(other, Application.getActionMap());

      Application.getSettings().put("k", "v");
      assertEquals("v", Application.getSettings().get("k"));
      HashMap settings = new HashMap();
      Application.setSettings(settings);
      assertSame(settings, Application.getSettings());

      // Icons are resolved by file name alone, and dot.png is 4 pixels high.
      assertEquals(4, Application.getIcon("dot.png").getIconHeight());
    } finally {
      // Resets the shared static state so it does not leak into other tests.
      Application.setActionPool(null);
      Application.setSettings(null);
    }
  }
}
