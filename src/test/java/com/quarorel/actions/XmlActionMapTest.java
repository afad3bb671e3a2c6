/*
 * Exercises XmlActionMap, a pool that reads scripted actions from XML, writes them back and binds
 * each action to an engine from a ScriptManager. Each test builds a fresh manager with a Beanshell
 * default engine and an ECMAScript engine under js. An action's script type picks its engine, and
 * an action without a type falls to the default. The tests import from a URL, a stream, a File and
 * a URI string. They also cover a save-and-reload round trip, an empty map, and refusal of actions
 * that are not scripted.
 */
package com.quarorel.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quarorel.script.BeanshellScriptEngine;
import com.quarorel.script.ECMAScriptEngine;
import com.quarorel.script.ScriptManager;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlActionMapTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private ScriptManager manager;

  @Before
  public void setUp() {
    // The constructor argument is the default engine's id, and the Beanshell engine is registered
    // under that id next, so getDefaultEngine returns it.
    manager = new ScriptManager("bsh");
    manager.registerEngine("bsh", new BeanshellScriptEngine());
    manager.registerEngine("js", new ECMAScriptEngine());
  }

  private XmlActionMap newMap() {
    // Every map gets the same test bundle, so names such as Open come from it.
    return new XmlActionMap(manager, new ActionUtils(ResourceBundle.getBundle("com.quarorel.actions.test")));
  }

  @Test
  public void importedActionsRunTheirCodeOnTheirEngine() throws Exception {
    XmlActionMap map = newMap();
    map.importFromXml(XmlActionMapTest.class.getResource("actions.xml"));
    // actions.xml declares exactly two actions, open and plain.
    assertEquals(2, map.keySet().size());

    ScriptedAction open = (ScriptedAction) map.get("open");
    assertSame(manager.getEngine("js"), open.getEngine());
    assertEquals("js", open.getValue(ScriptedAction.SCRIPT_TYPE));
    assertEquals("Open", open.getValue(Action.NAME));
    // The js script is expected to leave the event's command, go, in the engine variable hits.
    open.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "go"));
    assertEquals("go", manager.getEngine("js").get("hits"));

    ScriptedAction plain = (ScriptedAction) map.get("plain");
    assertSame(manager.getDefaultEngine(), plain.getEngine());
    assertNull(plain.getValue(ScriptedAction.SCRIPT_TYPE));
    // The code is kept verbatim from the XML. Run on the default engine, it stores the event,
    // which the engine then exposes as fired.
    assertEquals("fired = event;", plain.getCode());
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "x");
    plain.actionPerformed(event);
    assertSame(event, manager.getDefaultEngine().get("fired"));
  }

  @Test
  public void saveThenImportGivesTheSameActions() throws Exception {
    XmlActionMap map = newMap();
    try (InputStream in = XmlActionMapTest.class.getResourceAsStream("actions.xml")) {
      map.importFromXml(in);
    }
    File file = folder.newFile("saved.xml");
    // The reloaded map must match on ids, and for each action on code, script type and engine.
    map.save(file);
    XmlActionMap again = newMap();
    again.importFromXml(file);
    assertEquals(map.keySet(), again.keySet());
    for (Object id : map.keySet()) {
      ScriptedAction before = (ScriptedAction) map.get((String) id);
      ScriptedAction after = (ScriptedAction) again.get((String) id);
      assertEquals(before.getCode(), after.getCode());
      assertEquals(before.getValue(ScriptedAction.SCRIPT_TYPE), after.getValue(ScriptedAction.SCRIPT_TYPE));
      // Engines compare by identity because both maps share the one manager.
      assertSame(before.getEngine(), after.getEngine());
    }
  }

  @Test
  public void anEmptyMapSavesAndImportsAsEmpty() throws Exception {
    File file = folder.newFile("empty.xml");
    // Saving an empty map must still produce a file that imports. Importing it twice, by URI
    // string and by stream, adds no actions.
    newMap().save(file);
    XmlActionMap map = newMap();
    map.importFromXml(file.toURI().toString());
    try (InputStream in = new FileInputStream(file)) {
      map.importFromXml(in);
    }
    assertTrue(map.keySet().isEmpty());
  }

  @Test
  public void onlyScriptedActionsAreAccepted() {
    // put accepts ScriptedAction values, and a plain action is refused with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> newMap().put("a", new ActionListenerAdapter(null)));
  }
}
