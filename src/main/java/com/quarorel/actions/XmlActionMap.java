/*
 * Holds ScriptedActions keyed by id, fills them from XML through SAX and writes them back through
 * DOM. Each importFromXml call parses with a fresh XmlActionHandler, which collects each element's
 * text and, at the end of every action element, builds a ScriptedAction whose engine comes from
 * the type attribute. It then applies that action's bundle texts through ActionUtils, using the id
 * as prefix, and stores it with put. Imports add to the entries already present and never clear
 * them. The save methods write one actions root holding one action element per entry, with the
 * code as CDATA.
 */
package com.quarorel.actions;

import com.quarorel.script.ScriptManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Action;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlActionMap implements ActionPool
{
  private HashMap map;
  private ScriptManager scriptManager;
  private ActionUtils actionUtils;

  public XmlActionMap(ScriptManager scriptManager, ActionUtils actionUtils)
  {
    this.scriptManager = scriptManager;
    this.actionUtils = actionUtils;
    map = new HashMap();
  }

  public void put(String key, Action action)
  {
    // save casts every stored action to ScriptedAction and reads its code, so anything else is
    // refused here.
    if (!(action instanceof ScriptedAction))
    {
      throw new IllegalArgumentException("Action must be a scripted one!");
    }
    map.put(key, action);
  }

  public Set keySet()
  {
    return map.keySet();
  }

  public Action get(String key)
  {
    return (Action) map.get(key);
  }

  /**
   * Appends a new root element, so doc must not have a document element yet, because DOM allows
   * only one.
   */
  public void save(Document doc)
  {
    Element root = doc.createElement("actions");
    for (Iterator i = map.keySet().iterator(); i.hasNext();)
    {
      String key = (String) i.next();
      ScriptedAction action = (ScriptedAction) get(key);
      // Only actions read with an explicit type carry this value, so default-engine actions are
      // written without a type attribute and reload with the default engine again.
      String type = (String) action.getValue(ScriptedAction.SCRIPT_TYPE);
      Element node = doc.createElement("action");
      node.setAttribute("id", key);
      if (type != null)
      {
        node.setAttribute("type", type);
      }
      // CDATA keeps characters such as < and & in the script text without escaping them.
      node.appendChild(doc.createCDATASection(action.getCode()));
      root.appendChild(node);
    }
    doc.appendChild(root);
  }

  /**
   * Builds an empty document, fills it through save(Document), then copies it unchanged to the
   * file with a transformer that has no stylesheet.
   */
  public void save(File file) throws ParserConfigurationException, TransformerException
  {
    Document doc;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();
    doc = builder.newDocument();
    save(doc);

    Source source = new DOMSource(doc);
    Result result = new StreamResult(file);
    Transformer xformer = TransformerFactory.newInstance().newTransformer();
    xformer.transform(source, result);
  }

  public void importFromXml(String systemId) throws ParserConfigurationException, SAXException, IOException
  {
    // The parser resolves and opens the system id itself.
    newParserFactory().newSAXParser().parse(systemId, new XmlActionHandler());
  }

  public void importFromXml(URL url) throws ParserConfigurationException, SAXException, IOException
  {
    newParserFactory().newSAXParser().parse(url.openStream(), new XmlActionHandler());
  }

  public void importFromXml(File file) throws ParserConfigurationException, SAXException, IOException
  {
    newParserFactory().newSAXParser().parse(file, new XmlActionHandler());
  }

  public void importFromXml(InputStream is) throws ParserConfigurationException, SAXException, IOException
  {
    newParserFactory().newSAXParser().parse(is, new XmlActionHandler());
  }

  /**
   * Creates a parser factory that does not resolve external entities or DTDs.
   */
  private SAXParserFactory newParserFactory() throws ParserConfigurationException, SAXException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // setFeature throws when the platform's parser does not recognise a feature name, so this
    // method fails unless the parser knows all three.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return factory;
  }

  private class XmlActionHandler extends DefaultHandler
  {
    /**
     * Attributes of the latest start element, read in endElement for the action's id and type.
     */
    private Attributes currentAttributes;
    /**
     * Text gathered since the latest start element; for an action element that holds only text,
     * this is the script code.
     */
    private StringBuffer content = new StringBuffer();

    public XmlActionHandler()
    {
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
      // The parser may split one element's text across several calls, so the chunks are appended.
      content.append(ch, start, length);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
      // Clearing here drops whitespace between elements, such as the text inside the root before
      // the first action.
      content.delete(0, content.length());
      currentAttributes = attributes;
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
      // Only action elements make actions: the root's end must not build one.
      if (!"action".equals(qName))
      {
        return;
      }
      // A missing or empty type selects the default engine.
      String type = currentAttributes.getValue("type");
      ScriptedAction action = null;
      if (type != null && !"".equals(type))
      {
        action = new ScriptedAction(scriptManager.getEngine(type), content.toString());
        action.putValue(ScriptedAction.SCRIPT_TYPE, type);
      }
      else
      {
        action = new ScriptedAction(scriptManager.getDefaultEngine(), content.toString());
      }
      // The id doubles as the resource-key prefix: id "save" reads "save.name", "save.accel" and
      // so on.
      actionUtils.applyValues(action, currentAttributes.getValue("id"));
      // put goes to the outer map, so a repeated id in the XML replaces the earlier action with
      // the later one.
      put(currentAttributes.getValue("id"), action);
    }
  }
}
