package net.privoria.option;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.string.IStringManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AnywhereTranslation;
import net.privoria.genuine.translation.world.WholeWordTranslation;

/**
 * Where a searched text may be found in a container: anywhere, or only as a whole word.
 */
public enum MatchPolicy implements IWithSerial, ITranslation {
	ANYWHERE(new Serial("anywhere"), AnywhereTranslation.INSTANCE),
	WHOLE_WORD(new Serial("whole_word"), WholeWordTranslation.INSTANCE),
	;

	private final Serial serial;
	private final ITranslation translation;

	private MatchPolicy(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	/**
	 * True when content is found in container under this policy. Ignoring case goes through the
	 * locale-aware string manager; otherwise the match is exact. Each occurrence is tried in turn,
	 * so a whole word is still found after a match inside a longer word; the word's bounds are
	 * read in the whole container. An empty content is found in any container.
	 */
	public boolean matches(IStringManager manager, String localeTag, boolean ignoreCase, String container, String content) {
		if (content.isEmpty()) {
			return true;
		}
		String searched = ignoreCase ? manager.getLowerCase(localeTag, content) : content;
		int offset = 0;
		while (true) {
			String remaining = container.substring(offset);
			Integer position;
			if (ignoreCase) {
				position = manager.position(localeTag, remaining, searched);
			}
			else {
				int index = remaining.indexOf(searched);
				position = index < 0 ? null : index;
			}
			if (position == null) {
				return false;
			}
			if (this == ANYWHERE || ForString.containsAlsoWholeWord(container, searched, offset + position)) {
				return true;
			}
			offset += position + 1;
		}
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
}
