package net.privoria.forfile.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import net.privoria.genuine.file.IXMLParser;

/**
 * Reads XML with the JDK's SAX parser and hands it on as the project's events: an element holding
 * only text, such as <name>Ann</name>, is a value; any other element is a start, its attributes
 * and children, then an end.
 */
public class XMLParser extends DefaultHandler
{
  private final IXMLParser handler;

  /** The element opened last, not yet handed on: it is a value unless a child comes. */
  private String pendingName;
  private final List<String[]> pendingAttributes = new ArrayList<String[]>();
  private final StringBuilder text = new StringBuilder();

  public XMLParser(final IXMLParser handler) {
    this.handler = handler;
  }

  /**
   * False when the stream can't be read or isn't well-formed XML.
   */
  public boolean parse(final InputStream inputStream) {
    try {
      final SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.newSAXParser().parse(inputStream, this);
      return true;
    }
    catch (final ParserConfigurationException | SAXException | IOException e) {
      return false;
    }
  }

  private void startPending() {
    this.handler.onStart(this.pendingName);
    for (final String[] attribute : this.pendingAttributes) {
      this.handler.onValue(attribute[0], attribute[1]);
    }
    this.pendingName = null;
  }

  @Override
  public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
    if (this.pendingName != null) {
      startPending();
    }
    this.pendingName = qName;
    this.pendingAttributes.clear();
    for (int i = 0; i < attributes.getLength(); i++) {
      this.pendingAttributes.add(new String[] { attributes.getQName(i), attributes.getValue(i) });
    }
    this.text.setLength(0);
  }

  @Override
  public void characters(final char[] ch, final int start, final int length) {
    this.text.append(ch, start, length);
  }

  @Override
  public void endElement(final String uri, final String localName, final String qName) {
    if (this.pendingName == null) {
      this.handler.onEnd();
    }
    else if (this.pendingAttributes.isEmpty()) {
      this.handler.onValue(qName, this.text.toString());
      this.pendingName = null;
    }
    else {
      // an element with attributes and no child: its text, if any, is one more value
      startPending();
      if (!this.text.toString().trim().isEmpty()) {
        this.handler.onValue(qName, this.text.toString());
      }
      this.handler.onEnd();
    }
    this.text.setLength(0);
  }
}
