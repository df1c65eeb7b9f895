/*
 * Validation and naming rules for an entity type, read from its mode and its project. It supplies
 * the type notion and the display name. It also lists the sibling names of the other parts of the
 * same kind, adds a minimum-field warning, and sets the severities for the empty and duplicate
 * cases.
 */
package net.privoria.entity.type;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.ConditionalNotion;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.ValidableConcept;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

class TypeValidable extends ValidableConcept {

	final EntityType owner;

	TypeValidable(EntityType owner, Notioner notioner) {

		super(notioner);

		this.owner = owner;

	}

	@Override
	public INotion getType() {

		return this.owner.getMode()
			.getNotion();
	}

	@Override
	public ITranslation getName() {

		if (this.owner.getMode()
			.isNameOptional()) {

			// With an optional name and more than one part of the same kind, the bare notioner is
			// used; a sole part of its kind pairs the notioner with the project.
			if (ForIterable.getSize(this.owner.getProject()
				.getPartsOfKind(this.owner.getMode())) > 1) {

				return this.getNotioner();
			} else {
				// sole type of its kind: the project name can stand in for it
				return new ConditionalNotion(this.getNotioner(), this.owner.getProject());
			}

		} else {

			return this.getNotioner();
		}

	}

	@Override
	protected Iterable getSieblings(ISession session) {

		List result = new ArrayList();

		for (EntityType t : this.owner.getProject()
			.getPartsOfKind(this.owner.getMode())) {

			// Skips itself by identity, so its own notion is never listed among its siblings.
			if (t == this.owner) {
				continue;
			}

			result.add(t.getNotion());

		}

		return result;
	}

	@Override
	protected void collectValidationInternal(ISession session, MessageCollector collector) {

		// Field number
		if (!ForIterable.isEmpty(this.owner.getProject()
			.getVisibleFields(session))) {

			// Checked only when the project has visible fields. Example: a minimum of 2 with one
			// selected visible field gives 1 < 2 and adds a warning naming the required count.
			if (ForIterable.getSize(this.owner.getVisibleFields(session)) < this.owner.getMode()
				.getMinimumFields()) {

				collector.addMessage(Message.newMessage(Translations.quantityX(
					this.owner.getMode()
						.getMinimumFields(),
					Translations.requiredX(AbstractField.FIELD_NOTION)),
					MessageType.WARNING));

			}

		}

	}

	/**
	 * An embedded PART gets null and any other PART a warning; a VARIETY gets an error only when
	 * the project has several varieties, otherwise null; other modes warn.
	 */
	@Override
	protected MessageType getEmptyMessageType(ISession session) {

		switch (this.owner.getMode()) {

			case PART:

				if (this.owner.isEmbedded()) {
					return null;
				} else {
					return MessageType.WARNING;
				}

			case VARIETY:

				if (this.owner.getProject()
					.hasMultipleVarieties()) {

					return MessageType.ERROR;

				} else {

					return null;
				}

			default:

				return MessageType.WARNING;

		}

	}

	@Override
	protected MessageType getDuplicateMessageType(ISession session) {

		return MessageType.ERROR;
	}

}
