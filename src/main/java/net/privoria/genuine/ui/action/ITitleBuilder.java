/*
 * Receives header titles one at a time through add.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.translation.ITranslation;

public interface ITitleBuilder {

	void add(ITranslation title);

}
