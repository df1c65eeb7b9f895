/*
 * Infers table definitions from XML element nesting: each element name maps to one SourceTable in
 * the importer's analysis source, created and named on first sight and reused afterwards. A stack
 * of open tables lets a nested element add a PARENT-role field, named after it and grouped to its
 * table, to the enclosing table. Values add named fields to the innermost table.
 */
package net.privoria.a.e.action;

import java.util.Stack;

import net.privoria.definition.FieldDefinition;
import net.privoria.definition.FieldRole;
import net.privoria.definition.SourceTable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IXMLParser;
import net.privoria.genuine.notion.LiteralNotion;

class AnalysisParser implements IXMLParser {

	Stack stack;
	final ISession session;
	final XmlDataImportAction importer;
	
	AnalysisParser(XmlDataImportAction importer, ISession session) {
		super();
		this.importer = importer;
		this.session = session;
		stack = new Stack<>();
	}

	@Override
	public void onStart(String name) {
		SourceTable source = importer.getAnalysisSource().getAbstractDefinitionByName(name);
		if (source == null) {
			source = importer.getAnalysisSource().addAbstractDefinition();
			source.getNotioner().setNotion(new LiteralNotion(session, name));
			importer.getAnalysisSource().registerAbstractDefinition(source, name);
		}
		if (!stack.isEmpty()) {
			SourceTable parentSource = (SourceTable)stack.peek();
			// The check is by name, so a child element repeated under the same parent adds one
			// link field, not one per occurrence.
			if (parentSource.getFieldByName(name) == null) {
				FieldDefinition field = parentSource.addField();
				parentSource.renameField(field, name);
				field.setSingleType(FieldRole.PARENT);
				field.setGroup(source);
			}
		}
		stack.push(source);
	}

	@Override
	public void onValue(String name, String value) {
		SourceTable source = (SourceTable)stack.peek();
		FieldDefinition field = source.getFieldByName(name);
		if (field == null) {
			field = source.addField();
			source.renameField(field, name);
			field.getNotioner().setNotion(new LiteralNotion(session, name));
		}
		field.addValue(session, value);
	}

	@Override
	public void onEnd() {
		stack.pop();
	}
	
}
