package com.quarorel.script;

import bsh.EvalError;
import bsh.Interpreter;

import java.io.Reader;

/**
 * A beanshell script engine.
 */
public class BeanshellScriptEngine implements ScriptEngine {
  /**
   * The beanshell interpreter.
   */
  private Interpreter interpreter = new Interpreter();

  /**
   * Evaluates a statement.
   *
   * @param script The statement to evaluate.
   * @return The value of the statement.
   * @see ScriptEngine#eval
   */
  @Override
  public Object eval(String script) {
    try {
      // Each engine owns a single interpreter, so variables set by one call stay visible to later
      // calls. When evaluation fails, the error reaches the caller, wrapped in an unchecked
      // exception, as script errors do from the JavaScript engine.
      return interpreter.eval(script);
    } catch (EvalError evalError) {
      throw new RuntimeException(evalError);
    }
  }

  /**
   * Evaluates a statement from a reader.
   *
   * @param script The reader to eval.
   * @return The value of the statement.
   * @see ScriptEngine#eval
   */
  @Override
  public Object eval(Reader script) {
    try {
      // This handles errors the same way as the String overload.
      return interpreter.eval(script);
    } catch (EvalError evalError) {
      throw new RuntimeException(evalError);
    }
  }

  /**
   * Assigns a value to a variable.
   *
   * @param key   The key of the variable.
   * @param value The value to assign.
   * @see ScriptEngine#assign
   */
  @Override
  public void assign(String key, Object value) {
    try {
      // Failures are only printed, and the caller is not told the value was never set.
      interpreter.set(key, value);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
    }
  }

  /**
   * Assigns a value to a variable.
   *
   * @param key   The key of the variable.
   * @param value The value to assign.
   * @see ScriptEngine#assign
   */
  @Override
  public void assign(String key, boolean value) {
    try {
      // Each primitive overload hands its value to the interpreter's matching set overload without
      // boxing it first.
      interpreter.set(key, value);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
    }
  }

  /**
   * Assigns a value to a variable.
   *
   * @param key   The key of the variable.
   * @param value The value to assign.
   * @see ScriptEngine#assign
   */
  @Override
  public void assign(String key, int value) {
    try {
      interpreter.set(key, value);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
    }
  }

  /**
   * Assigns a value to a variable.
   *
   * @param key   The key of the variable.
   * @param value The value to assign.
   * @see ScriptEngine#assign
   */
  @Override
  public void assign(String key, double value) {
    try {
      interpreter.set(key, value);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
    }
  }

  /**
   * Assigns a value to a variable.
   *
   * @param key   The key of the variable.
   * @param value The value to assign.
   * @see ScriptEngine#assign
   */
  @Override
  public void assign(String key, float value) {
    try {
      interpreter.set(key, value);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
    }
  }

  /**
   * Assigns a value to a variable.
   *
   * @param key   The key of the variable.
   * @param value The value to assign.
   * @see ScriptEngine#assign
   */
  @Override
  public void assign(String key, long value) {
    try {
      interpreter.set(key, value);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
    }
  }

  /**
   * Returns the value of a variable.
   *
   * @param key The identifier of the variable.
   * @return The value of a variable.
   * @see ScriptEngine#get
   */
  @Override
  public Object get(String key) {
    try {
      // Lookup errors are printed and produce null.
      return interpreter.get(key);
    } catch (EvalError evalError) {
      evalError.printStackTrace();
      return null;
    }
  }

  /**
   * Returns the name of the scpripting engine.
   *
   * @return The name of the scpripting engine.
   * @see ScriptEngine#getName
   */
  @Override
  public String getName() {
    return "Beanshell";
  }

  /**
   * Returns the description of the scpripting engine.
   *
   * @return The description of the scpripting engine.
   * @see ScriptEngine#getDescription
   */
  @Override
  public String getDescription() {
    return "A java like scripting engine.";
  }
}
