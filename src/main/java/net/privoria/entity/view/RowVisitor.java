/*
 * Lets printRecord skip fields and choose which link fields expand inline between beginLink and
 * endLink.
 */
package net.privoria.entity.view;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;

interface RowVisitor {

	boolean isVisible(AbstractField field);

	boolean isExpanded(LinkField linkField);

	void beginLink(LinkField linkField);

	void endLink();

}
