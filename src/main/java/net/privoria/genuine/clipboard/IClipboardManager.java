/*
 * Text and pictures each have their own has, get and set methods, and both set methods take the
 * session; clearContent names no kind of content.
 */
package net.privoria.genuine.clipboard;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;

/**
 * Copies text and pictures to and from the clipboard.
 */
public interface IClipboardManager
{
	public boolean hasTextContent();

	public String getTextContent();

	public void setTextContent(ISession session, String textContent, boolean deepCopy);

	public boolean hasPictureContent();

	public Picture getPictureContent();

	public void setPictureContent(ISession session, Picture pictureContent);

	public void clearContent();
}
