package net.privoria.conditional;

import net.privoria.genuine.translation.ITranslation;

/**
 * Errors that EntityList reports in place of a value.
 */
final class ErrorMessages {

	/**
	 * A primitive view needs a field after the entities: the entities alone give no value.
	 */
	static final ITranslation PRIMITIVE_LIST = FieldPath.requiredTranslation;

	static final ITranslation INVALID_FILTER = FieldPath.invalidConditionTranslation;

	private ErrorMessages() {
	}

}
