/*
 * Writes a CSV file of pairs across a link that is multi-valued on both sides, one row per pair.
 * The header comes from two title passes of appendRows, source definition first and then the
 * relation's definition. Rows are grouped by each distinct item reached from the listed entities
 * through the reverse field, each followed by the listed entities linked back to it. After the
 * text file is closed, savePictures runs, and columns for either side of the relation are excluded
 * through acceptsItem.
 */
package net.privoria.export;

import java.util.HashSet;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.CSVLineWriter;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.ui.action.Action;

public class RelationCsvExport extends PictureCollectingExportAction {

	private final Entity sourceDefinition;
	private final LinkField relation;
	private final ItemList entities;

	public RelationCsvExport(Action backAction, IFolderManager folder, Entity sourceDefinition, LinkField relation, ItemList entities) {
		super(backAction, folder);
		this.sourceDefinition = sourceDefinition;
		this.relation = relation;
		this.entities = entities;
	}

	protected Entity getSourceDefinition() {
		return this.sourceDefinition;
	}

	protected LinkField getRelation() {
		return this.relation;
	}

	protected ItemList getEntities() {
		return this.entities;
	}

	@Override
	public boolean canExecute(ISession session) {
		// Requires a non-empty list and a relation that is multi-valued on both sides.
		if(!super.canExecute(session)) {
			return false;
		}
		if(this.getEntities().isEmpty()) {
			return false;
		}
		if(this.getRelation() == null) {
			return false;
		}
		if(this.getRelation().isSingular()) {
			return false;
		}
		if(this.getRelation().getOtherField().isSingular()) {
			return false;
		}
		return true;
	}

	@Override
	protected String computeFileName(ISession session) {
		// Joins the plural of the reverse side with the plural of the relation, reverse side
		// first.
		return new ConcatenateTranslation(this.getRelation().getOtherField().plural(), this.getRelation().plural()).translate(session.getLocalization());
	}

	@Override
	protected Action validFileExecute(ISession session) {
		//Writer
		ITextWriter textWriter = new TextWriter(this.getFolder().getBinarySaver(this.getFileName()), this.getUseAnsi());
		if(!textWriter.isOpen()) {
			this.buildErrorMessage(session);
			return null;
		}

		//Title
		CSVLineWriter csvLineWriter = this.createLineWriter();
		// Header row: the true flag and null item select column titles.
		this.appendRows(true, session, this.getSourceDefinition(), null, new HashSet(), null, csvLineWriter, true);
		this.appendRows(true, session, this.getRelation().getAbstractDefinition(), null, new HashSet(), null, csvLineWriter, true);
		csvLineWriter.writeLine(textWriter);

		//Values
		ItemList others = new ItemList();
		for(Item entity : (Iterable<Item>) (Iterable) this.getEntities()) {
			for(Item other : (Iterable<Item>) this.getRelation().getOtherField().getCalculatedValues(session, entity)) {
				if(!others.contains(other)) {
					others.add(other);
				}
			}
		}
		others.applyFormatting(session, this.sourceDefinition);

		for(Item other : (Iterable<Item>) (Iterable) others) {
			ItemList entities = new ItemList();
			for(Item entity : (Iterable<Item>) this.getRelation().getCalculatedValues(session, other)) {
				// Only targets within the exported list get rows; o1 linked to e1 and e3 with list
				// {e1, e2} gives the single row (o1, e1).
				if(this.getEntities().contains(entity)) {
					entities.add(entity);
				}
			}
			entities.applyFormattingFor(session, this.getRelation());

			for(Item entity : (Iterable<Item>) (Iterable) entities) {
				// A fresh line writer per row keeps cells from piling up across rows.
				csvLineWriter = this.createLineWriter();
				this.appendRows(false, session, this.getSourceDefinition(), null, new HashSet(), other, csvLineWriter, true);
				this.appendRows(false, session, this.getRelation().getAbstractDefinition(), null, new HashSet(), entity, csvLineWriter, true);
				csvLineWriter.writeLine(textWriter);
			}
		}

		//Close
		textWriter.close();

		this.savePictures(session);

		//Clean
		if(ForTester.tester) {
			this.getFolder().delete(this.getFileName(), false, false);
		}
		return this.getBackAction();
	}

	@Override
	protected boolean acceptsItem(AbstractField definition) {
		if(definition == this.getRelation()) {
			return false;
		}
		if(definition == this.getRelation().getOtherField()) {
			return false;
		}
		return super.acceptsItem(definition);
	}

}
