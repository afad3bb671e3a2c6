/*
 * Checks that a ScriptManager returns its engines by id, passes values assigned through it to
 * every registered engine, and exposes itself to scripts as scriptmanager. Variables an engine
 * defines by eval stay in that engine, while assign reaches both.
 */
package com.quarorel.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.StringReader;

import org.junit.Test;

public class ScriptManagerTest {
  @Test
  public void enginesShareAssignmentsAndEvaluate() {
    ScriptManager manager = new ScriptManager("bsh");
    ScriptEngine bsh = new BeanshellScriptEngine();
    ScriptEngine js = new ECMAScriptEngine();
    manager.registerEngine("bsh", bsh);
    manager.registerEngine("js", js);
    assertSame(bsh, manager.getDefaultEngine());
    assertSame(js, manager.getEngine("js"));
    assertNull(manager.getEngine("none"));

    manager.assign("n", 20);
    manager.assign("word", "hi");
    // With n at 20 both engines give 42. The ECMAScript result is read as a Number and converted
    // to int before comparing.
    assertEquals(42, bsh.eval("n * 2 + 2"));
    assertEquals(42, ((Number) js.eval("n * 2 + 2")).intValue());
    assertEquals("hi!", bsh.eval(new StringReader("word + \"!\";")));
    assertEquals("hi!", String.valueOf(js.eval(new StringReader("word + '!'"))));

    // Both engines define kept with different values, and each returns its own.
    bsh.eval("int kept = 7;");
    js.eval("var kept = 'seven';");
    assertEquals(7, bsh.get("kept"));
    assertEquals("seven", js.get("kept"));

    assertSame(manager, bsh.eval("scriptmanager"));
    // Adding to the empty string makes the script return a string, and the js engine reports its
    // name as Javascript.
    assertEquals("Javascript", String.valueOf(js.eval("'' + scriptmanager.getEngine('js').getName()")));
  }
}
