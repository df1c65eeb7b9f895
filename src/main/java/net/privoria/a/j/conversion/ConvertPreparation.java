package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

/**
 * Builds the new multilingual text field for MultilingualConvertAction and stores it in the owner's `converted`.
 */
class ConvertPreparation extends AbstractBuilder {

	final MultilingualConvertAction owner;
	
	ConvertPreparation(MultilingualConvertAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}
	
	@Override
	protected void populate() {
		
		this.setCurrentRecord(this.owner.getNotion());

		// The multilingual text field takes the notion and format of the field being converted, which it then
		// replaces in the notion.
		this.owner.converted = this.createMultilingualTextField(this.owner.getType().getNotioner().getNotion(), this.owner.getType().getFormat());

		this.removeItem(this.owner.getNotion(), this.owner.getType(), this.owner.converted);

	}

}
