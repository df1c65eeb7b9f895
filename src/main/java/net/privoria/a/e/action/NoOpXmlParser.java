package net.privoria.a.e.action;

import net.privoria.genuine.file.IXMLParser;

/**
 * Ignores every event; it serves only to see whether the file parses.
 */
class NoOpXmlParser implements IXMLParser
{

	final XmlImportAction importAction;

	NoOpXmlParser(XmlImportAction importAction)
	{
		this.importAction = importAction;
	}

	@Override
	public void onStart(String tag)
	{
		// nothing to do
	}

	@Override
	public void onValue(String tag, String value)
	{
		// nothing to do
	}

	@Override
	public void onEnd()
	{
		// nothing to do
	}

}
