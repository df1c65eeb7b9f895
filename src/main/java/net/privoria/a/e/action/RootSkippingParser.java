/*
 * Forwards XML events to a wrapped parser, minus the outermost element's start, end and direct
 * values, so the root's children arrive as the delegate's top-level elements.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.file.IXMLParser;

public class RootSkippingParser implements IXMLParser {

	private final IXMLParser parser;
	
	private int depth = 0;
	
	public RootSkippingParser(IXMLParser parser) {
		super();
		this.parser = parser;
	}

	protected IXMLParser getParser() {
		return parser;
	}
	
	@Override
	public void onStart(String name) {
		depth++;
		if (depth == 1) {
			return;
		}
		getParser().onStart(name);
	}

	@Override
	public void onValue(String name, String value) {
		// Depth 1 means a value directly inside the root, which is not passed on.
		if (depth == 1) {
			return;
		}
		getParser().onValue(name, value);
	}

	@Override
	public void onEnd() {
		depth--;
		if (depth == 0) {
			return;
		}
		getParser().onEnd();
	}

}
