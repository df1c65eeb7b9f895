package net.privoria.a.j.conversion;

import java.util.List;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

/**
 * Creates the entity for split values, clones the extra fields into it and replaces the target
 * field in the source with a link.
 */
class SplitPreparation extends AbstractBuilder {

	final SplitConvertAction owner;
	
	SplitPreparation(SplitConvertAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}
	
	@Override
	protected void populate() {
		
		this.owner.newNotion = this.createRecord(this.owner.getTarget());
		// The key field is taken from the detail node left by the definition just created.
		this.owner.keyField = this.createNameField();
		this.owner.keyField.refresh();

		// Each clone is recorded against its original so values can be copied over in
		// executeConfirmed.
		for(AbstractPrimitive field : (List<AbstractPrimitive>)this.owner.extraFields) {
			AbstractPrimitive clone = this.copyItem(field, false).getPrimitive();
			clone.refresh();
			this.owner.fieldMap.put(field, clone);
		}
		
		this.setCurrentRecord(this.owner.getSource());
		// firstOnly needs only one value per source item, so the link holds one record and each
		// record is linked from many items (the builder's one-to-many, single on this side).
		// Otherwise the link is many-to-many.
		if(this.owner.isFirstOnly()) {
			this.owner.plan = this.addOneToManyIgnoringLink(this.owner.newNotion);
		} else {
			this.owner.plan = this.addManyToManyIgnoringLink(this.owner.newNotion);
		}
		// A plural target gets a summary covering all linked values.
		if(!this.owner.getTarget().isSingular()) {
			this.owner.getPlan().setSummaryAll().refresh();
		}

		this.removeItem(this.owner.getSource(), this.owner.getTarget(), this.owner.plan);
		
	}

}
