/*
 * Marks each extra field chosen in the split action as deleted, with the source entity as the
 * current record; the split action builds this task only when extra fields were chosen, after
 * their values have gone into the new records.
 */
package net.privoria.a.j.conversion;

import java.util.List;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;

class DeleteSourcesTask extends AbstractBuilder {

	final SplitConvertAction owner;
	
	DeleteSourcesTask(SplitConvertAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}
	
	@Override
	protected void populate() {
		this.setCurrentRecord(this.owner.getSource());
		for(AbstractPrimitive extraField : (List<AbstractPrimitive>)this.owner.extraFields) {
			extraField.getContent().setValue(this.getSession(), State.DELETED);
		}
	}

}
