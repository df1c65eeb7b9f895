/*
 * Plural translator for the mock notion, which yields null for every localization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class MockNotionPlural implements ITranslation {

	@Override
	public String translate(Localization localization) {
		return null;
	}

}
