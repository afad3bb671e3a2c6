package com.quarorel.script;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Manager for scripts.
 */
public class ScriptManager {
  /**
   * Map of all registered script engines.
   */
  public Map engines;

  /**
   * The default script engine.
   */
  private String defaultEngine;

  /**
   * Constructor.
   *
   * @param defaultEngine The identifier of the default script engine.
   */
  public ScriptManager(String defaultEngine) {
    // This maps engine identifiers to ScriptEngine instances.
    this.engines = new HashMap();
    this.defaultEngine = defaultEngine;
  }

  /**
   * Registers a new script engine.
   *
   * @param key          The identifier of the script engine.
   * @param scriptEngine The script engine.
   */
  public void registerEngine(String key, ScriptEngine scriptEngine) {
    // Registering under an existing key replaces the previous engine. Each engine is given this
    // manager as the script variable "scriptmanager", so scripts can reach the other engines.
    engines.put(key, scriptEngine);
    scriptEngine.assign("scriptmanager", this);
  }

  /**
   * Returns the script engine with a given key.
   *
   * @param key The identifier of a script engine.
   * @return The script engine.
   */
  public ScriptEngine getEngine(String key) {
    // An unknown key returns null.
    return (ScriptEngine) engines.get(key);
  }

  /**
   * Returns the default engine.
   *
   * @return The default engine.
   */
  public ScriptEngine getDefaultEngine() {
    // The default is looked up on each call, so its engine may be registered after construction.
    // This returns null until that happens.
    return getEngine(defaultEngine);
  }

  /**
   * Assigns a value to a variable in all registered script engines.
   *
   * @param key   The identifier of the variable.
   * @param value The value to assign.
   */
  public void assign(String key, Object value) {
    // The value goes only to the engines registered at this moment. Engines registered later do
    // not receive it.
    Iterator it = engines.values().iterator();
    while (it.hasNext()) {
      ScriptEngine scriptEngine = (ScriptEngine) it.next();
      scriptEngine.assign(key, value);
    }
  }

  /**
   * Assigns a value to a variable in all registered script engines.
   *
   * @param key   The identifier of the variable.
   * @param value The value to assign.
   */
  public void assign(String key, boolean value) {
    // The primitive overloads pass the value unboxed, so each engine applies its own conversion.
    Iterator it = engines.values().iterator();
    while (it.hasNext()) {
      ScriptEngine scriptEngine = (ScriptEngine) it.next();
      scriptEngine.assign(key, value);
    }
  }

  /**
   * Assigns a value to a variable in all registered script engines.
   *
   * @param key   The identifier of the variable.
   * @param value The value to assign.
   */
  public void assign(String key, int value) {
    Iterator it = engines.values().iterator();
    while (it.hasNext()) {
      ScriptEngine scriptEngine = (ScriptEngine) it.next();
      scriptEngine.assign(key, value);
    }
  }

  /**
   * Assigns a value to a variable in all registered script engines.
   *
   * @param key   The identifier of the variable.
   * @param value The value to assign.
   */
  public void assign(String key, double value) {
    Iterator it = engines.values().iterator();
    while (it.hasNext()) {
      ScriptEngine scriptEngine = (ScriptEngine) it.next();
      scriptEngine.assign(key, value);
    }
  }

  /**
   * Assigns a value to a variable in all registered script engines.
   *
   * @param key   The identifier of the variable.
   * @param value The value to assign.
   */
  public void assign(String key, float value) {
    Iterator it = engines.values().iterator();
    while (it.hasNext()) {
      ScriptEngine scriptEngine = (ScriptEngine) it.next();
      scriptEngine.assign(key, value);
    }
  }

  /**
   * Assigns a value to a variable in all registered script engines.
   *
   * @param key   The identifier of the variable.
   * @param value The value to assign.
   */
  public void assign(String key, long value) {
    Iterator it = engines.values().iterator();
    while (it.hasNext()) {
      ScriptEngine scriptEngine = (ScriptEngine) it.next();
      scriptEngine.assign(key, value);
    }
  }
}
