/*
 * Validation concept for a field's notion within an entity. Its name follows the field's singular
 * or plural form, and its messages come from the field itself. Duplicates among sibling fields are
 * reported as warnings, and no message type is given for the empty case.
 */
package net.privoria.a.j;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.translation.ITranslation;

public class FieldValidation extends ValidableConcept {

	private final AbstractField field;
	private final net.privoria.model.Entity entity;
	
	public FieldValidation(AbstractField field, net.privoria.model.Entity entity) {
		super(field.getNotioner());
		this.field = field;
		this.entity = entity;
	}
	
	protected AbstractField getField() {
		return this.field;
	}

	protected net.privoria.model.Entity getStore() {
		return this.entity;
	}
	
	@Override
	public INotion getType() {
		return AbstractField.FIELD_NOTION;
	}

	@Override
	public ITranslation getName() {
		if(this.getField().isSingular())
			return this.getField().singular();
		return this.getField().plural();
	}

	@Override
	protected Iterable getSieblings(ISession session) {
		// Siblings are the visible fields created by any variety that also contains this field,
		// excluding the field itself. Example: variety A contains f and created f and g, while B
		// lacks f and created h. The scope is then {f, g}, and the result holds only g's notion,
		// in visible-field order.
		Set<AbstractField> scope = new HashSet<>();
		for(EntityType variety : this.getStore().getVarieties(session)) {
			if(!variety.containsField(this.getField()))
				continue;
			ForSet.add(scope, variety.getCreatedFields());
		}
		List<INotion> siblings = new ArrayList<>();
		for(AbstractField field : this.getStore().getVisibleFields(session)) {
			if(!scope.contains(field))
				continue;
			if(field == this.getField())
				continue;
			siblings.add(field.getNotioner().getNotion());
		}
		return siblings;
	}

	@Override
	protected void collectValidationInternal(ISession session, MessageCollector messages) {
		this.getField().collectMessages(session, messages);
	}

	@Override
	protected MessageType getEmptyMessageType(ISession session) {
		return null;
	}

	@Override
	protected MessageType getDuplicateMessageType(ISession session) {
		return AbstractField.WARNING_TYPE;
	}

}
