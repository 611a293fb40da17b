package com.lanveria.host;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * The host's part: Android's SAX parsers process namespaces unless told otherwise (its
 * ExpatReader starts with processNamespaces = true), so a handler's startElement gets its
 * localName; the JVM's default factory does not. This factory is the JVM's own, namespace-aware
 * until the app says otherwise. Surefire names it in the javax.xml.parsers.SAXParserFactory
 * system property (app/pom.xml), which SAXParserFactory.newInstance() reads.
 */
public class AndroidSaxParserFactory extends SAXParserFactory {
	private final SAXParserFactory jvm = SAXParserFactory.newDefaultInstance();

	public AndroidSaxParserFactory() {
		jvm.setNamespaceAware(true);
	}

	@Override
	public void setNamespaceAware(boolean aware) {
		jvm.setNamespaceAware(aware);
	}

	@Override
	public boolean isNamespaceAware() {
		return jvm.isNamespaceAware();
	}

	@Override
	public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
		return jvm.newSAXParser();
	}

	@Override
	public void setFeature(String name, boolean value)
			throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		jvm.setFeature(name, value);
	}

	@Override
	public boolean getFeature(String name)
			throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		return jvm.getFeature(name);
	}
}
