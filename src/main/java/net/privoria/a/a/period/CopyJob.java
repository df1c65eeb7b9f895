/*
 * Fills a new record for CopyFormTypeAction. It reuses the source entity's notion and copies each
 * of the source's fields onto the new record.
 */
package net.privoria.a.a.period;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class CopyJob extends AbstractBuilder {

	CopyJob(CopyFormTypeAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}

	final CopyFormTypeAction owner;

	@Override
	protected void populate() {
		// The new record is made current before the loop, so each copyItem call copies onto this
		// record.
		this.setCurrentRecord(this.createRecordWithoutTable(this.owner.getEntity().getNotioner().getNotion()));
		for(AbstractField field : this.owner.getEntity().getFieldList()) {
			// Each field in getFieldList is copied in list order.
			this.copyItem(field, false);
		}
	}

}
