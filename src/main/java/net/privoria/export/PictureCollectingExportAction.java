/*
 * Base for CSV exports that walk an entity's fields and write picture fields out as separate JPEG
 * files. appendRows visits the fields kept by acceptsItem and recurses through link fields into
 * linked entities. In onlyOrder mode it writes header labels; otherwise it writes one row of
 * values for an element. Each filled picture met while writing values is queued, and its file name
 * goes in the cell. savePictures must run afterwards to encode and write the queued JPEGs and
 * empty the queue.
 */
package net.privoria.export;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.picture.PictureFormField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForMemory;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.CSVLineWriter;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.action.Action;

public abstract class PictureCollectingExportAction extends AbstractCsvExport
{
	private final List<PictureEntry> pictures;

	protected PictureCollectingExportAction(Action afterAction, IFolderManager folder)
	{
		super(afterAction, folder);

		pictures = new ArrayList<>();
	}

	protected final Iterable getRecords(ISession session, Entity entity)
	{
		return new RowFilter(this, entity.getVisibleFields(session));
	}

	/**
	 * Hidden fields are never kept. Primitive fields are kept unless CSV-hidden, except that
	 * picture fields in an unnumbered, multi-file export are kept regardless. Link fields are kept
	 * unless CSV-hidden, and anything else is dropped.
	 */
	protected boolean acceptsItem(AbstractField field)
	{
		if(field.isHidden())
			return false;

		if(field.getPrimitive() != null)
		{
			if(isNumbered() || isSingleFile() || field.getPrimitive().getType() != field.getQuery().getPictureModule())
				return !field.getPrimitive().isCsvHidden();
			else
				return true;
		}
		else if(field.getLinkField() != null)
			return !field.getLinkField().isCsvHidden();
		else
			return false;
	}

	protected boolean isNumbered()
	{
		return false;
	}

	/**
	 * Uses the field's export name when one is set; otherwise its translated name with the first
	 * letter capitalized.
	 */
	protected String getLabel(ISession session, AbstractField field)
	{
		if(field == null)
			return null;

		if(ForString.isNullOrEmpty(field.getExportName()))
			return ForString.capitalizeFirst(field.translate(session.getLocalization()));
		else
			return field.getExportName();
	}

	protected void appendRows(boolean onlyOrder, ISession session, Entity entity, LinkField previousField, Set knownEntities, net.privoria.chart.Entity element, CSVLineWriter w, boolean top)
	{
		// Each entity is visited once per shared knownEntities set, which stops link cycles and
		// repeated columns.
		if(knownEntities.contains(entity))
			return;
		knownEntities.add(entity);

		for(AbstractField field: (Iterable<AbstractField>) getRecords(session, entity))
		{
			AbstractPrimitive primitive = field.getPrimitive();
			// In top calls, CSV-hidden primitives are skipped even where acceptsItem kept them.
			if(top && primitive != null && primitive.isCsvHidden())
				continue;

			LinkField link = field.getLinkField();

			if(primitive != null)
			{
				if(primitive.getType() == field.getQuery().getPictureModule() && isSingleFile() && (isSingleFile() || session.getPictureManager() == null))
				{
					// nothing to write
				}
				else if(onlyOrder)
				{
					StringBuilder order = new StringBuilder();

					// The label is prefixed with the link's label, plus a space when the link has
					// no export name, e.g. link Owner and field Name give Owner Name.
					if(previousField != null)
					{
						order.append(getLabel(session, previousField));
						if(ForString.isNullOrEmpty(previousField.getExportName()))
							order.append(' ');
					}
					order.append(getLabel(session, field));

					addValue(w, order.toString());
				}
				else
				{
					if(primitive.getType() == field.getQuery().getPictureModule())
					{
						// Without an element an empty cell is still written, so rows keep the
						// header's column count.
						if(element == null)
							addValue(w, null);
						else
						{
							PictureFormField binding = field.getQuery().getPictureModule().getPictureOf(field);
							if(binding.isFilled(element) && session.getPictureManager() != null)
							{
								// save picture
								PictureEntry entry = new PictureEntry();
								pictures.add(entry);
								entry.binding = binding;
								entry.node = element;

								String fileName = binding.getFileName(session, element);
								// The fallback name is the export name without its extension
								// followed by the queue size, e.g. the third picture of data.csv
								// becomes data3 plus the JPG extension.
								if(ForString.isNullOrEmpty(fileName))
									fileName = ForString.removeExtension(this.getFileName()) + pictures.size();
								fileName += FileType.JPG.getDotExtension();
								entry.fileName = fileName;
								addValue(w, entry.fileName);
								ForMemory.garbageCollect();
							}
							else
								addValue(w, null);
						}
					}
					else
						writeValue(session, w, element, primitive);
				}
			}
			else if(link != null)
			{
				// Header mode recurses with no element and adds the linked entity's columns.
				if(onlyOrder)
					appendRows(onlyOrder, session, link.getAbstractDefinition(), link, knownEntities, null, w, true);
				else
				{
					net.privoria.chart.Entity local;
					if(element == null)
						local = null;
					else
						local = (net.privoria.chart.Entity) ForIterable.getFirst(link.getCalculatedValues(session, element));

					appendRows(onlyOrder, session, link.getAbstractDefinition(), link, knownEntities, local, w, true);
				}
			}
		}
	}

	protected void writeValue(ISession session, CSVLineWriter w, net.privoria.chart.Entity element, AbstractPrimitive primitive)
	{
		if(element == null)
			addValue(w, null);
		else
		{
			String serial;
			// Numbered exports write the value description of a filled value; other exports write
			// formatValue's text for the raw value, and null gives an empty cell.
			if(isNumbered())
			{
				if(primitive.isFilled(element))
					serial = primitive.getValueDescription(session, element);
				else
					serial = null;
			}
			else
			{
				Object data = primitive.getValue(session, element);
				if(data != null)
					serial = primitive.formatValue(session, data, true, false, true, Visibility.NONE);
				else
					serial = null;
			}

			addValue(w, serial);
		}
	}

	protected void savePictures(ISession session)
	{
		for(PictureEntry entry: pictures)
		{
			Picture picture = (Picture) entry.binding.getValue(session, entry.node);
			byte[] bytes = session.getPictureManager().encodeJPEG(picture, false, false);
			AbstractForm.invalidateField(entry.node, entry.binding);

			IBinarySaver file = getFolder().getBinarySaver(entry.fileName);
			// If a file cannot be opened, the error is shown and the rest of the queue is dropped.
			if(!file.isOpen())
			{
				buildErrorMessage(session);
				pictures.clear();
				return;
			}

			file.save(bytes, bytes.length);
			file.close();
		}
		// The queue is emptied after each run, so entries never carry into the next export.
		pictures.clear();
	}
}
