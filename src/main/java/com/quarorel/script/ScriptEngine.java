package com.quarorel.script;

import java.io.Reader;

/**
 * Offers access to a script engine. It is used by a ScriptManager.
 */
public interface ScriptEngine {
  /**
   * Evaluates a statement.
   *
   * @param script The statement to eval.
   * @return The statement's vlaue.
   */
  Object eval(String script);

  /**
   * Evaluates a statement from a reader.
   *
   * @param script The reader to read from.
   * @return The statement's vlaue.
   */
  Object eval(Reader script);

  /**
   * Assigns a value to a variable.
   *
   * @param key   The identifier of a variable.
   * @param value The value of the variable.
   */
  void assign(String key, Object value);

  /**
   * Assigns a value to a variable.
   *
   * @param key   The identifier of a variable.
   * @param value The value of the variable.
   */
  void assign(String key, boolean value);

  /**
   * Assigns a value to a variable.
   *
   * @param key   The identifier of a variable.
   * @param value The value of the variable.
   */
  void assign(String key, int value);

  /**
   * Assigns a value to a variable.
   *
   * @param key   The identifier of a variable.
   * @param value The value of the variable.
   */
  void assign(String key, double value);

  /**
   * Assigns a value to a variable.
   *
   * @param key   The identifier of a variable.
   * @param value The value of the variable.
   */
  void assign(String key, float value);

  /**
   * Assigns a value to a variable.
   *
   * @param key   The identifier of a variable.
   * @param value The value of the variable.
   */
  void assign(String key, long value);

  /**
   * Returns the value of a variable.
   *
   * @param key The identifier of a variable.
   * @return The value of the variable.
   */
  Object get(String key);

  /**
   * Returns the name of the scpripting engine.
   *
   * @return The name of the scpripting engine.
   */
  String getName();

  /**
   * Returns the description of the scpripting engine.
   *
   * @return The description of the scpripting engine.
   */
  String getDescription();
}
