/*
 * Builds a small dictionary schema with two records. A definition record holds a word, an
 * upper-case abbreviation and an explanation, and links to a reference record that holds a title
 * and a URL. The three static notions give the English and French labels, with grammatical gender,
 * used for the definition fields.
 */
package net.privoria.demo;

import static net.privoria.option.TextCase.ALL_UPPER;
import static net.privoria.genuine.notion.Notion.FRGender.FEMININE;
import static net.privoria.genuine.notion.Notion.FRGender.MASCULINE;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.form.support.TextKind;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.world.DefinitionNotion;
import net.privoria.genuine.notion.world.ReferenceNotion;

public class DictionarySetup extends AbstractBuilder {
	
	public DictionarySetup(ISession session, Model model) {
		super(session, model);
	}
	
	public final static Notion wordNotion = new Notion("word", "mot", MASCULINE);
	
	public final static Notion abbreviationNotion = new Notion("abbreviation", "abréviation", FEMININE);
	
	public final static Notion explanationNotion = new Notion("explanation", "explication", FEMININE);
	
	@Override
	protected void populate() {
		// Both records exist before any field is added, so the link from definition to reference
		// can point at an entity that is already there.
		Entity definition = createRecordWithoutTable(DefinitionNotion.INSTANCE);
		Entity reference = createRecordWithoutTable(ReferenceNotion.INSTANCE);
		// Fields are added to the definition until the current record switches to reference, which
		// then gets its own title and URL items.
		setCurrentRecord(definition);
		createItemFrom(TextKind.NAME, wordNotion).setEverywhere();
		createTextField(abbreviationNotion, ALL_UPPER);
		createItemFrom(TextKind.DESCRIPTION, explanationNotion);
		addManyToOneDeletingLink(reference);
		setCurrentRecord(reference);
		createItemFromDefinition(TextKind.TITLE);
		createItemFromDefinition(TextKind.URL);
	}
	
}
