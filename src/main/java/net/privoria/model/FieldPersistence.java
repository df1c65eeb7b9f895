package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.date.DateField;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.node.NodeStorage;

/**
 * Saves and loads the entity's fields, each with the calculation it is made from, then the two
 * date fields of its period. Fields load in the saved order.
 */
class FieldPersistence extends EntityPersistencePart
{

	final Entity owner;

	FieldPersistence(Entity owner)
	{
		super(owner);

		this.owner = owner;
	}

	@Override
	public void save(INodeSaver saver, boolean definition)
	{
		for (AbstractField field : (Iterable<AbstractField>) owner.fields)
		{
			// Definition saves skip fields that are not created.
			if (definition && field.isNotCreated())
				continue;

			INodeSaver node = saver.addNode("field");
			node.setPointer("calculation", (IWithId) getCalculation(field));
			field.save(node, definition);
			if (field.getLinkField() != null)
				node.setPointer("other_field", field.getLinkField().getOtherField());
			// Settings that point at other fields go in the same node; SettingsPersistence reads
			// them back once the fields of every entity exist.
			if (field.getPrimitive() != null)
				field.getPrimitive().saveDetails(node, definition);
			else if (field.getLinkField() != null)
				field.getLinkField().saveSettings(node, definition);
		}

		if (owner.primaryField != null)
			saver.setPointer("primary_field", owner.primaryField);

		if (owner.secondaryField != null)
			saver.setPointer("secondary_field", owner.secondaryField);

		saver.setBoolean("uses_defaults", owner.usesDefaults);
	}

	@Override
	public void load(INodeLoader loader)
	{
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("field"))
		{
			Calculation calculation = (Calculation) node.getPointer("calculation");

			// A field whose calculation is not found goes to the tester hook and is skipped.
			if (calculation == null)
			{
				ForTester.onFail();
				continue;
			}

			AbstractField field = calculation.getValueType();
			field.load(node);

			if (field.getPrimitive() != null)
				owner.addNumberField(field.getPrimitive());
			else if (field.getLinkField() != null)
			{
				owner.addRelation(field.getLinkField());
				// The two ends of a link point at each other: the second one read joins them.
				LinkField other = (LinkField) node.getPointer("other_field");
				if (other != null)
				{
					other.setEditionPolicy(field.getLinkField());
					field.getLinkField().setEditionPolicy(other);
				}
			}
			else
				owner.addField(field);
		}

		owner.primaryField = (DateField) loader.getPointer("primary_field");
		owner.secondaryField = (DateField) loader.getPointer("secondary_field");
		owner.usesDefaults = loader.getBooleanOrFalse("uses_defaults");
	}

	/**
	 * A value field comes from its primitive's calculation, a link from the entity it points to,
	 * a node storage from the model's property module.
	 */
	private static Calculation getCalculation(AbstractField field)
	{
		AbstractPrimitive primitive = field.getPrimitive();
		if (primitive != null)
			return primitive.getCalculation();

		if (field instanceof NodeStorage)
			return field.getQuery().getNodeModule();

		LinkField link = field.getLinkField();
		return link.getAbstractDefinition();
	}

}
