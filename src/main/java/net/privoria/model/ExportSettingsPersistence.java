/*
 * Writes and reads an entity's general settings: serial, self pointer, picture, creation and
 * policy parts, group count, notion data and label-sheet layout, each part delegated to its own
 * save or load.
 */
package net.privoria.model;

import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ui.Alignment;

class ExportSettingsPersistence extends EntityPersistencePart
{

	final Entity owner;

	ExportSettingsPersistence(Entity owner)
	{
		super(owner);

		this.owner = owner;
	}

	@Override
	public void save(INodeSaver saver, boolean definition)
	{
		owner.getSerial().save(saver);

		saver.setSelfPointer(owner);

		owner.pictureHolder.save(saver);

		owner.creation.save(saver);

		owner.editionPolicy.save(saver);

		owner.editorPolicy.save(saver);

		owner.frequencyPolicy.save(saver);

		owner.mainPagePolicy.save(saver);

		owner.deletionPolicy.save(saver);

		saver.setInteger("group_count", owner.count);

		owner.reportGroupPolicy.save(saver);

		owner.getNotioner().save(saver, definition);

		if (owner.maxLength != null)
		{
			saver.setInteger("label_sheet_columns_count", owner.maxLength);
		}

		// Only LEFT is stored, as a true flag; any other alignment leaves the key absent.
		if (owner.alignment == Alignment.LEFT)
		{
			saver.setBoolean("label_sheet_alignment_left", true);
		}
	}

	@Override
	public void load(INodeLoader loader)
	{
		// Parts are read in the same order that save writes them after the serial; keep the two
		// methods in step when adding a part.
		loader.getSelfPointer(owner);

		owner.pictureHolder.load(loader);

		owner.creation.load(loader);

		owner.editionPolicy.load(loader);

		owner.editorPolicy.load(loader);

		owner.frequencyPolicy.load(loader);

		owner.mainPagePolicy.load(loader);

		owner.deletionPolicy.load(loader);

		owner.count = loader.getInteger("group_count");

		owner.reportGroupPolicy.load(loader);

		owner.getNotioner().load(loader);

		owner.maxLength = loader.getInteger("label_sheet_columns_count");

		// A missing or false flag leaves owner.alignment as it was rather than setting another
		// value.
		if (loader.getBooleanOrFalse("label_sheet_alignment_left"))
		{
			owner.alignment = Alignment.LEFT;
		}
	}

}
