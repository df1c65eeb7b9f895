/*
 * Second pass over the XML that maps element values onto binder entities using the tables from the
 * analysis pass. Opening an element resets its table's match, and each value is stored as a user
 * value on the named field. Closing pops the table and asks findMatch for an entity. A matched
 * child is linked to its parent's matched entity through the parent table's first PARENT-role
 * field.
 */
package net.privoria.a.e.action;

import java.util.Map;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.definition.FieldDefinition;
import net.privoria.definition.FieldRole;
import net.privoria.definition.SourceTable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IXMLParser;

class ValueLoadingParser implements IXMLParser {

	Stack stack;
	final ISession session;
	final Map map;
	final XmlDataImportAction importer;
	
	ValueLoadingParser(XmlDataImportAction importer, ISession session, Map map) {
		super();
		this.importer = importer;
		this.session = session;
		this.map = map;
		stack = new Stack<>();
	}

	@Override
	public void onStart(String name) {
		SourceTable source = importer.getAnalysisSource().getAbstractDefinitionByName(name);
		source.resetMatch(session);
		stack.push(source);
	}

	@Override
	public void onValue(String name, String value) {
		SourceTable source = (SourceTable)stack.peek();
		FieldDefinition field = source.getFieldByName(name);
		field.setUserValue(value);
	}

	@Override
	public void onEnd() {
		Entity entity = ((SourceTable)stack.pop()).findMatch(session, importer.getBinder(), map);
		if (entity == null) {
			return;
		}
		if (!stack.isEmpty()) {
			SourceTable parentSource = (SourceTable)stack.peek();
			// The parent table is still open here, so this match sees only the parent values read
			// before this child element.
			Entity parentEntity = parentSource.findMatch(session, importer.getBinder(), map);
			if (parentEntity == null) {
				return;
			}
			// link the child to its parent through the first parent field
			for (FieldDefinition field : (Iterable<FieldDefinition>) parentSource.getFields()) {
				if (field.getType() == FieldRole.PARENT) {
					field.getValueField().asLinkField().addValue(session, parentEntity, entity);
					break;
				}
			}
		}
	}
	
}
