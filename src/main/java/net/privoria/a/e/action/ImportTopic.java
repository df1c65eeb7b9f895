/*
 * Topic whose body is built entirely by the static ImportAction.fill call.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.topic.Topic;

final class ImportTopic extends Topic {

	@Override
	protected void build() {
		ImportAction.fill(this);
		
	}

}
