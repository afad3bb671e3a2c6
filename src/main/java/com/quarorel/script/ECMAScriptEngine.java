package com.quarorel.script;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * An ECMA Script engine.
 */
public class ECMAScriptEngine implements ScriptEngine {
  /**
   * The rhino context.
   */
  Context context;

  /**
   * The rhino scope.
   */
  Scriptable scope;

  /**
   * Constructor of this script engine.
   */
  public ECMAScriptEngine() {
    // Context.enter ties this context to the thread that constructs the engine.
    context = Context.enter();
    // All evaluations and assignments share this single scope of standard objects, so variables
    // persist between calls.
    scope = context.initStandardObjects();
  }

  /**
   * Evaluates a statement.
   *
   * @param script The statement to evaluate.
   * @return The value of the statement.
   * @see ScriptEngine#eval
   */
  @Override
  public Object eval(String script) {
    // "<cmd>" and 1 are the source name and starting line shown in script error messages. Script
    // errors are not caught here and reach the caller.
    return context.evaluateString(scope, script, "<cmd>", 1, null);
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
      // Read failures reach the caller as an unchecked exception, like script errors.
      return context.evaluateReader(scope, script, "<cmd>", 1, null);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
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
    // javaToJS wraps the Java object so that scripts can call its members.
    Object js = Context.javaToJS(value, scope);
    ScriptableObject.putProperty(scope, key, js);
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
    // Primitives are boxed and routed through the Object overload so they are wrapped the same
    // way.
    assign(key, value ? Boolean.TRUE : Boolean.FALSE);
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
    assign(key, new Integer(value));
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
    assign(key, new Double(value));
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
    assign(key, new Float(value));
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
    assign(key, new Long(value));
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
    // For a name that is not defined, Rhino returns Scriptable.NOT_FOUND rather than null.
    return scope.get(key, scope);
  }

  /**
   * Returns the name of the scpripting engine.
   *
   * @return The name of the scpripting engine.
   * @see ScriptEngine#getName
   */
  @Override
  public String getName() {
    return "Javascript";
  }

  /**
   * Returns the description of the scpripting engine.
   *
   * @return The description of the scpripting engine.
   * @see ScriptEngine#getDescription
   */
  @Override
  public String getDescription() {
    return "The well known Javascript";
  }
}
