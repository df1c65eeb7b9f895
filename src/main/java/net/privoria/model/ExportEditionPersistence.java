package net.privoria.model;

import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;

/**
 * Saves and loads the entity's export edition: the file name, title and footer formulas, the
 * barcode formula and type, and the comment.
 */
class ExportEditionPersistence extends EntityPersistencePart
{

	final Entity owner;

	ExportEditionPersistence(Entity owner)
	{
		super(owner);

		this.owner = owner;
	}

	@Override
	public void save(INodeSaver saver, boolean definition)
	{
		owner.formula.save(saver.addNode("formula"), definition);
		owner.hint.save(saver.addNode("hint"), definition);
		owner.label.save(saver.addNode("label"), definition);
		owner.barcode.save(saver.addNode("barcode"), definition);
		owner.barcodeType.save(saver);
		owner.comment.save(saver, definition);
	}

	@Override
	public void load(INodeLoader loader)
	{
		// A missing node leaves that formula as it is.
		if (loader.getNode("formula") != null)
			owner.formula.load(loader.getNode("formula"));
		if (loader.getNode("hint") != null)
			owner.hint.load(loader.getNode("hint"));
		if (loader.getNode("label") != null)
			owner.label.load(loader.getNode("label"));
		if (loader.getNode("barcode") != null)
			owner.barcode.load(loader.getNode("barcode"));
		owner.barcodeType.load(loader);
		owner.comment.load(loader);
	}

}
