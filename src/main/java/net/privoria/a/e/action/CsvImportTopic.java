/*
 * Help topic for CSV import, filled with the shared import and reimport content.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.topic.Topic;

final class CsvImportTopic extends Topic {

	@Override
	protected void build() {
		ImportAction.fill(this);
		ImportAction.fillReimport(this);
	}
	
}
