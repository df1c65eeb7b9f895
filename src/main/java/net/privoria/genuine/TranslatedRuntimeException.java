/*
 * Runtime exception whose message is a translation. It carries flags for an external cause and for
 * stopping the application, plus optional data text. Every constructor passes its values to the
 * five-argument one; those without a translation argument use AnErrorOccurredTranslation with both
 * flags false.
 */
package net.privoria.genuine;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AnErrorOccurredTranslation;

public final class TranslatedRuntimeException extends RuntimeException implements ITranslation {

	protected TranslatedRuntimeException(final Throwable throwable, final ITranslation translation, final boolean externalCause, final boolean applicationStop, final String dataText) {
		super(throwable);
		this.translation = translation;
		this.externalCause = externalCause;
		this.applicationStop = applicationStop;
		this.dataText = dataText;
	}
	public TranslatedRuntimeException(final Throwable throwable, final ITranslation translation, final boolean externalCause, final boolean applicationStop) {
		this(throwable, translation, externalCause, applicationStop, null);
	}
	public TranslatedRuntimeException(final ITranslation translation, final boolean externalCause, final boolean applicationStop) {
		this(null, translation, externalCause, applicationStop, null);
	}
	public TranslatedRuntimeException(final String dataText) {
		this(null, AnErrorOccurredTranslation.INSTANCE, false, false, dataText);
	}
	public TranslatedRuntimeException() {
		this(null, AnErrorOccurredTranslation.INSTANCE, false, false, null);
	}
	public TranslatedRuntimeException(final Throwable throwable) {
		this(throwable, AnErrorOccurredTranslation.INSTANCE, false, false, null);
	}

	private final ITranslation translation;
	private final boolean externalCause;
	private final boolean applicationStop;
	private final String dataText;

	public ITranslation getTranslation() {
		return translation;
	}
	public boolean isExternalCause() {
		return externalCause;
	}
	public boolean isApplicationStop() {
		return applicationStop;
	}
	public String getDataText() {
		return dataText;
	}

	@Override
	public String translate(final Localization localization) {
		return translation.translate(localization);
	}

	@Override
	public String toString() {
		// When the translation is the generic one and a cause exists, the cause's text is returned
		// instead of the generic message. Any other case renders the translation in English,
		// including a generic translation with no cause.
		if(translation == AnErrorOccurredTranslation.INSTANCE && getCause() != null) return getCause().toString();
		return translate(Localization.EN);
	}
}
