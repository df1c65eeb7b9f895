/*
 * A named paper size with integer width and height.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.translation.ITranslation;

public interface IPaperSize extends ITranslation {

	int getWidth();

	int getHeight();

}
