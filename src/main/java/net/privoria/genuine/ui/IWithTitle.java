/*
 * Lets an implementer's title be read and replaced as a Paragraph.
 */
package net.privoria.genuine.ui;

public interface IWithTitle {

	Paragraph getTitle();
	void setTitle(Paragraph paragraph);
	
}
